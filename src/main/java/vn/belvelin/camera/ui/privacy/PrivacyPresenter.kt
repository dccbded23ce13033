/*
 * Reads a Parcelable under "BUNDLE VALUE OBJECT" from the launch extras and turns it into at most
 * one render call on the view. Each Privacy case maps to a navigation state. The two error cases
 * first become WarningErrorTF, which the warning fragment expects.
 */
package vn.belvelin.camera.ui.privacy

import android.os.Parcelable
import vn.belvelin.camera.presentation.entities.Privacy
import vn.belvelin.camera.presentation.entities.transfer.WarningErrorTF
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class PrivacyPresenter(
    private val view: PrivacyContract.View
): PrivacyContract.Presenter {

    fun handleExtra(extra: PrivacyContract.Action.OnExtra) {
        // On Android 13 and up, the typed getParcelable overload is used. Older versions fall back
        // to the deprecated untyped one. A null bundle yields null on both paths.
        val any: Parcelable? = if (isAndroid13OrAbove()) {
            extra.args?.let { it.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java) as Parcelable? }
        } else {
            @Suppress("DEPRECATION")
            extra.args?.getParcelable("BUNDLE VALUE OBJECT")
        }
        // A null, missing or unknown Parcelable falls through to else, and the view gets no state
        // at all.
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
                // errorCode passes through unchanged. A null title or content becomes "", so the
                // warning screen always gets non-null text.
                view.renderState(
                    sate = PrivacyContract.Sate.OnNavigationWarningErrorState(
                        werr = WarningErrorTF.OnLicenseExpired(
                            errorCode = any.errorCode,
                            title = any.title.orEmpty(),
                            content = any.content.orEmpty(),
                        )
                    )
                )
            }
            is Privacy.LostPermissionCompany -> {
                view.renderState(
                    sate = PrivacyContract.Sate.OnNavigationWarningErrorState(
                        werr = WarningErrorTF.OnLostPermissionCompany(
                            errorCode = any.errorCode,
                            title = any.title.orEmpty(),
                            content = any.content.orEmpty(),
                        )
                    )
                )
            }
            else -> Unit
        }
    }
}
