/*
 * Defines the view, presenter, states and actions for the OTP verification screen. The view
 * renders State values, and the presenter receives Action values through handleAction. Every
 * action carries a nullable Bundle, so the presenter has to handle a missing bundle. Only the
 * verify action also carries the typed code and the account callback used for navigation.
 */
package vn.belvelin.camera.ui.userModule.userAccount.verifyOtp

import android.os.Bundle
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract

interface VerifyOtpContract {
    interface View : CoreView {
        fun renderState(state: State)
    }

    interface Presenter : IPresenterV3 {
        fun handleAction(action: Action)
    }

    sealed class State {
        data class OnLoading(val loading: Boolean) : State()
        /**
         * Holds both the API state and a separate message string, so the view can show the text
         * without deriving it from the state.
         */
        data class OnError(val resultState: ApiFilterResultState, val message: String) : State()
        data class OnUpdateView(
            val titleId: Int,
            val phoneNumber: String
        ) : State()
    }

    sealed class Action {
        data class OnButtonVerifyAction(
            val bundle: Bundle?,
            val otp: String,
            val callback: UserAccountContract.CallBack
        ) : Action()

        /**
         * Carries only the bundle; no callback is passed, so a retry cannot navigate through
         * UserAccountContract.
         */
        data class OnRetryOtpAction(
            val bundle: Bundle?
        ) : Action()

        data class OnUpdateViewAction(
            val bundle: Bundle?
        ) : Action()
    }
}
