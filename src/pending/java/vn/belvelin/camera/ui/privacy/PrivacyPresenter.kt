package vn.belvelin.camera.ui.privacy

import android.os.Parcelable
import androidx.core.view.accessibility.c_2
import vn.belvelin.camera.presentation.entities.Privacy
import vn.belvelin.camera.presentation.entities.transfer.WarningErrorTF
import vn.belvelin.camera.utils.permission.isAndroid13OrLater

class PrivacyPresenter(
    private val view: PrivacyContract.View
): PrivacyContract.Presenter {

    fun handleExtra(extra: PrivacyContract.Action.OnExtra) {
        val any: Parcelable? = if (isAndroid13OrLater()) {
            extra.args?.let { c_2.D(it) as Parcelable? }
        } else {
            @Suppress("DEPRECATION")
            extra.args?.getParcelable("BUNDLE VALUE OBJECT")
        }
        when(any) {
            is Privacy.TermPolicy -> {
                view.renderState(
                    sate = PrivacyContract.Sate.OnNavigationTermPolicyState
                )
            }
            is Privacy.AboutUs -> {
                view.renderState(
                    sate = PrivacyContract.Sate.OnNavigationAboutUsState
                )
            }
            is Privacy.LicenseExpired -> {
                view.renderState(
                    sate = PrivacyContract.Sate.OnNavigationWarningErrorState(
                        werr = WarningErrorTF.OnLicenseExpired(
                            code = any.errorCode,
                            title = any.title,
                            content = any.content,
                        )
                    )
                )
            }
            is Privacy.LostPermissionCompany -> {
                view.renderState(
                    sate = PrivacyContract.Sate.OnNavigationWarningErrorState(
                        werr = WarningErrorTF.OnLostPermissionCompany(
                            code = any.errorCode,
                            title = any.title,
                            content = any.content,
                        )
                    )
                )
            }
            else -> Unit
        }
    }
}
