/*
 * Turns the outcome of the IMEI/version check into presenter work. A success response is unpacked
 * into an AuthImeVersion, an unauthorized response runs the check again, and any other state is
 * rendered as an error. On success, an already-completed Completable runs ResultTask through
 * doFinally. It then hands the AuthImeVersion to ImeiVersionCompleteAction on the main thread,
 * which calls navigateNext. The subscription is registered with the presenter's disposable
 * provider so the presenter's destroy() can cancel it.
 */
package vn.belvelin.camera.ui.userModule.splashScreen

import androidx.appcompat.app.AppCompatActivity
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.remote.entities.dto.auth.AuthImeVersionDto
import vn.belvelin.camera.domain.entities.auth.AuthImeVersion
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.ui.result.ResultTask

class ImeiVersionCheckCallback(
    private val onFilterResult: SplashScreenPresenter,
    private val activity: AppCompatActivity,
) : OnFilterCallBack<AuthImeVersionDto> {
    override fun onFilterResult(responseState: ApiFilterResultState) {
        when (responseState) {
            is ApiFilterResultState.OnSuccess -> {
                val resultApi = responseState.resultApi
                // A missing body is tolerated because every field below has a fallback. With a
                // null body, newVersion and updateRequired are false, the link and license are
                // empty, and iteration is 100, so navigateNext takes the normal navigation path
                // instead of the new-version one.
                val body = resultApi.dataOfFirst as AuthImeVersionDto?
                val message = resultApi.status.msg
                val newVersion = body?.newVersion == true
                val latestVersionUrl = body?.appLink.orEmpty()
                val updateRequired = body?.updateRequired == true
                val iteration = body?.iteration ?: 100
                val newLicense = body?.newLicense.orEmpty()

                val imeiVersion =
                    AuthImeVersion(newVersion, latestVersionUrl, updateRequired, iteration, newLicense, message)
                Completable.complete()
                    .doFinally(ResultTask(imeiVersion, 1))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ImeiVersionCompleteAction(
                            presenter = onFilterResult,
                            activity = activity,
                            authImeVersion = imeiVersion
                        )
                    ).also(
                        onFilterResult.disposableProvider::add
                    )
            }

            is ApiFilterResultState.OnUnAuthorized -> onFilterResult.imeiVersionCheck(activity)

            else -> onFilterResult.view.renderState(
                SplashScreenContract.State.OnError(
                    responseState
                )
            )
        }
    }
}
