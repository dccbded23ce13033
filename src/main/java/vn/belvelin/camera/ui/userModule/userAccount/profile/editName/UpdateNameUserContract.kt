/*
 * Defines how the name-editing screen and its presenter talk to each other. The view sends Action
 * values through Presenter.dispatch, and the presenter answers by pushing State values back
 * through View.showState.
 */
package vn.belvelin.camera.ui.userModule.userAccount.profile.editName

import android.os.Bundle

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface UpdateNameUserContract {
    sealed class Action{
        data class OnStart(val args: Bundle?) : Action()
        data class OnUserProfileUpdate(val nameUserUpdate: String) : Action()
    }
    sealed class State{
        /**
         * The presenter sends true before the update request starts, and the result callback sends
         * false once a result arrives.
         */
        data class OnLoading(val loading: Boolean): State()
        data class OnError(val apiFilterResultState: ApiFilterResultState) : State()
        data class OnShowDialog(val mess:String) : State()
        data class OnUpdateNameUserUI(val nameUserUpdate:String): State()
    }
    interface View : CoreView {
        fun showState(state: State)
    }
    interface Presenter : IPresenterV3 {
        fun dispatch(action: Action)
    }
}
