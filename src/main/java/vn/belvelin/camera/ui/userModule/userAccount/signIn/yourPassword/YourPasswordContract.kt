/*
 * Defines the messages for the password screen: the presenter takes Action values through
 * dispatchAction and answers the View with State values through renderState. Actions carry the
 * fragment's arguments Bundle, and the login and forgot-password actions also carry the host's
 * UserAccountContract.CallBack.
 */
package vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPassword

import android.os.Bundle
import ftel.cmr.camera.R
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract

class YourPasswordContract {
    sealed class State {
        data class OnLoading(val loading: Boolean) : State()
        data class OnError(val apiFilterResultState: ApiFilterResultState) : State()
        /**
         * Holds string resource ids for the toolbar, header, input hint and button; when no button
         * text is given, resIdButton is R.string.str_continue.
         */
        data class OnUpdateUi(
            val resIdToolbar: Int,
            val resIdHeader: Int,
            val resIdInputHide: Int,
            val resIdButton: Int = R.string.str_continue,
            val hasIconBack: Boolean,
        ) : State()
        /**
         * Has no data; the fragment answers it by setting up the forgot-password link and the
         * password helper text.
         */
        object OnUpdateUiLogin : State()
    }

    interface View : CoreView {
        fun renderState(state: State)
    }

    sealed class Action {
        data class OnStart(val args: Bundle?) : Action()
        data class OnButtonLoginAction(
            val password: String,
            val args: Bundle?,
            val callback: UserAccountContract.CallBack,
        ) : Action()
        data class OnForgotYourPassword(
            val args: Bundle?,
            val callback: UserAccountContract.CallBack,
        ) : Action()
    }

    interface Presenter : IPresenterV3 {
        fun dispatchAction(action: Action)
    }
}
