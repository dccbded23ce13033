/*
 * An RxJava Action run when the Completable built in ImeiVersionCheckCallback completes; it
 * forwards the activity and the parsed AuthImeVersion to the presenter's navigateNext.
 */
package vn.belvelin.camera.ui.userModule.splashScreen

import androidx.appcompat.app.AppCompatActivity
import io.reactivex.functions.Action
import vn.belvelin.camera.domain.entities.auth.AuthImeVersion

class ImeiVersionCompleteAction(
    private val presenter: SplashScreenPresenter,
    private val activity: AppCompatActivity,
    private val authImeVersion: AuthImeVersion,
) : Action {
    override fun run() {
        presenter.navigateNext(
            activity, authImeVersion
        )
    }

}
