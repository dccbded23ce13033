package vn.belvelin.camera.ui.userModule.userSetting.disturb

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.ui.userModule.userSetting.AppSettingContract

/**
 * Defines the do-not-disturb screen's MVP messages. The view sends Actions to the presenter
 * through dispatch: a switch change carries its key, new value and callback, and OnExtra is the
 * reload request. The presenter answers by passing States to renderState. A rejected change
 * returns the key and value the switch must be set back to.
 */
interface DisturbContract {
    sealed class State {
        data class OnLoading(val loading: Boolean) : State()
        data class OnError(val apiFilterResult: ApiFilterResultState) : State()
        object OnChangeDisturbSuccessfully : State()
        data class OnChangeDisturbFailure(val key: String, val value: Boolean) : State()
    }

    sealed class Action {
        data class OnSettingChange(val key: String, val value: Boolean, val callback: AppSettingContract.Callback) : Action()
        object OnExtra : Action()
    }

    interface View : CoreView {
        fun renderState(state: State)
    }

    interface Presenter {
        fun dispatch(action: Action)
    }
}
