/*
 * Declares a view-presenter contract where the presenter takes Action values, each carrying a
 * UserAccountContract.CallBack, and the view renders State values.
 */
package vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract

interface YourPhoneNumberContract {
    interface View : CoreView {
        fun renderState(state: State)
    }

    interface Presenter : IPresenterV3 {
        fun handleAction(action: Action)
    }

    /**
     * Sealed, so a when over State in renderState can be exhaustive without an else branch.
     */
    sealed class State {
        data class OnLoading(val loading: Boolean) : State()
        data class OnError(val error: ApiFilterResultState) : State()
        data class OnLoginSSO(val phoneNumber: String) : State()
    }

    sealed class Action {
        data class OnButtonLoginAction(val textInput: String, val callback: UserAccountContract.CallBack) :
            Action()
        /**
         * accessToken is nullable, so handlers must cover null.
         */
        data class OnSSOAuthorizeAction(val accessToken: String?, val callback: UserAccountContract.CallBack) :
            Action()
    }
}
