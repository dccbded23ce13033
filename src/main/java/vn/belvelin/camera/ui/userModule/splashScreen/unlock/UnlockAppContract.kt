/*
 * Defines the unlock screen's MVP contract: the view renders State values, the presenter exposes a
 * retry, and the hosting context implements Callback to hear about unlock or logout.
 */
package vn.belvelin.camera.ui.userModule.splashScreen.unlock

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

class UnlockAppContract {
    interface View : CoreView {
        fun render(state: State)
    }

    interface Presenter : IPresenterV3 {
        fun onRetry()
    }

    interface Callback {
        fun onUnlocked()
        fun onLoggedOut()
    }

    sealed class State {
        data class OnLoading(val loading: Boolean) : State()
        /**
         * The payload is typed Any? and the fragment's render ignores it.
         */
        data class OnError(val apiFilterResultState: Any?) : State()
        object OnLogoutSuccess : State()
    }

    sealed class Action {
        class OnSignOut : Action()
    }
}
