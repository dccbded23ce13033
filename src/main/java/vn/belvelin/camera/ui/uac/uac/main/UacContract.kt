/*
 * Declares the UAC list screen's contract. The presenter receives a fetch action with an optional
 * bundle. The view receives states for loading, messages, API errors and the new list of UAC rows.
 * CallBack is what the host activity implements to open a user's profile.
 */
package vn.belvelin.camera.ui.uac.uac.main

import android.os.Bundle
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v2.IView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface UacContract : IView {
    sealed class Action {
        data class OnFetch(val args: Bundle?) : Action()
    }

    sealed class State {
        data class OnLoading(
            val loading: Boolean
        ) : State()

        data class OnMessageError(val msg: String) : State()

        data class OnUpdateUserInfoList(val userInfoList: List<UAC>
        ) : State()

        data class OnError(val apiFilterResultState: ApiFilterResultState) :
            State()
    }

    interface View : CoreView {
        fun showState(state: State)
    }

    interface CallBack {
        fun onNavigateToProfile(userInfo: UAC.UserInfo)
    }

    interface Presenter : IPresenterV3 {
        /**
         * OnFetch is the only Action, and the parameter type accepts only that action.
         */
        fun dispatch(action: Action.OnFetch)
    }
}
