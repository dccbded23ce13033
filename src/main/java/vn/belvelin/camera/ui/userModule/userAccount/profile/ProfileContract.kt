/*
 * Declares the profile screen's view–presenter contract: the presenter starts loading with
 * loadProfile, and the view receives one of three render states, a loaded Auth, an error wrapping
 * the API filter state, or a loading flag.
 */
package vn.belvelin.camera.ui.userModule.userAccount.profile

import vn.belvelin.camera.domain.entities.auth.Auth
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface ProfileContract {

    interface View : CoreView {
        fun render(state: State)
    }

    interface Presenter : IPresenterV3 {
        fun loadProfile()
    }

    sealed class Action {
        class OnStart : Action()
    }

    sealed class State {
        data class OnUpdateProfile(val auth: Auth) : State()

        data class OnError(val apiFilterResultState: ApiFilterResultState) : State()

        data class OnLoading(val loading: Boolean) : State()
    }
}
