/*
 * Declares the app-info screen contract. The presenter receives Actions through dispatch and the
 * view renders State values: the loaded AppInfo list, a single key/value change, an error or
 * loading status.
 */
package vn.belvelin.camera.ui.userModule.userSetting.appInfo

import vn.belvelin.camera.domain.entities.AppInfo
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

class AppInfoContract {
    interface View : CoreView {

        fun showState(state: State)
    }

    interface Presenter : IPresenterV3 {
        fun dispatch(action: Action)
    }

    sealed class State {
        data class OnAppSettings(val appInfoSettings: List<AppInfo>) : State()
        /**
         * The key defaults to VIDEO_START_WITH_SOUND, so callers need pass only the new value.
         */
        data class OnNotifyItemChanged(val key: String = "VIDEO_START_WITH_SOUND", val value: String) : State()
        data class OnError(val apiFilterResult: Any) : State()
        data class OnLoading(val loading: Boolean = true) : State() // start loading default
    }

    sealed class Action {
        object OnExtra : Action()
        object OnTurnSound : Action()
    }
}
