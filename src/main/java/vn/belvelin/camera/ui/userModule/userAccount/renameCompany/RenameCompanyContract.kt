/*
 * Declares the contract for switching an account between a named company and the family profile:
 * the view renders State values and the presenter receives Action values from user input.
 */
package vn.belvelin.camera.ui.userModule.userAccount.renameCompany

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

class RenameCompanyContract {
    interface View : CoreView {
        fun renderState(state: State)
    }

    interface Presenter : IPresenterV3 {
        fun onAction(action: Action)
    }

    sealed class Action {
        object OnSwitchToFamily : Action()
        data class OnSwitchToCompany(
            val company: String
        ) : Action()
    }

    sealed class State {
        data class OnError(
            val apiFilterResultState: ApiFilterResultState
        ) : State()

        /**
         * The fragment handles the two values differently: true calls resetActivity and false
         * calls goBack.
         */
        data class OnLoading(val loading: Boolean) : State()
        object OnRenameSuccess : State()
        data class OnRenameFailure(
            val msg: String
        ) : State()
    }
}
