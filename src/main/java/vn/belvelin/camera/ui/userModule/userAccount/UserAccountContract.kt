/*
 * Declares the account-flow contract: a presenter started with an OnStart action that carries the
 * host activity, and a CallBack of navigation steps that the host activity implements.
 */
package vn.belvelin.camera.ui.userModule.userAccount

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import vn.belvelin.camera.domain.entities.auth.Auth
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.entities.auth.AuthProfileParcelable

interface UserAccountContract {
    interface View : CoreView

    interface Presenter {
        fun openAuthScreen(start: Action.OnStart)
    }

    /**
     * Implemented by UserAccountActivity, which turns each step into a fragment push or an
     * activity change.
     */
    interface CallBack {
        fun showSignUpPassword(parcelable: Parcelable)
        fun onRetryRequested()
        fun showVerifyOtp(parcelable: Parcelable)
        fun onAuthUpdated(auth: Auth)
        fun showTermOfUse()
        fun showYourPassword(parcelable: Parcelable)
        fun showUpdateName(parcelable: AuthProfileParcelable)

        fun openLoginActivity()

        fun onNavigationHomeTab()
    }

    sealed class Action {
        data class OnStart(val activity: AppCompatActivity) : Action()

    }

    sealed class State {

    }
}
