/*
 * Defines the account screen contract: the view receives an account list state, and the presenter
 * loads accounts on request. State also models loading and error variants, but showAccountList is
 * typed to take only the list variant.
 */
package vn.belvelin.camera.ui.userModule.userAccount.account

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.auth.Account

interface AccountContract {

    interface View : CoreView {
        /**
         * The parameter type is the list state itself, not the wider State type.
         */
        fun showAccountList(accountList: State.OnUpdateViewAccountList)
    }

    interface Presenter : IPresenterV3 {
        fun loadAccounts()
    }

    sealed class Action {
        class OnStart : Action()
    }

    sealed class State {
        data class OnUpdateViewAccountList(val accountList: List<Account>) : State()
        /**
         * Defaults to false, so OnLoading() without an argument means not loading.
         */
        data class OnLoading(val loading: Boolean = false) : State()
        data class OnError(val apiFilterResultState: ApiFilterResultState) : State()
    }
}
