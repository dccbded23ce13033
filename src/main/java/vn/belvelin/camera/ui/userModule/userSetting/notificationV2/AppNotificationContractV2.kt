/*
 * Defines the contract between the app notification settings screen and its presenter. The view
 * sends user intents to the presenter as Action objects through dispatch, and the presenter
 * answers with State objects through renderState. Callback lets the hosting component handle the
 * move to the detection sub-settings screen.
 */
package vn.belvelin.camera.ui.userModule.userSetting.notificationV2

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.AppNotificationInfo
import vn.belvelin.camera.presentation.entities.AppNotificationModel
import vn.belvelin.camera.presentation.entities.NotificationDetectionModel

/**
 * MVP-V3 Contract for App Notifications.
 */
class AppNotificationContractV2 {

    interface View : CoreView {
        fun renderState(state: State)
    }

    interface Presenter : IPresenterV3 {
        fun dispatch(action: Action)
    }

    interface Callback {
        fun onSubSettingsRequested(model: NotificationDetectionModel)
    }

    /**
     * Intents from the view; the objects carry no data, and OnChangeToggle holds the item id that
     * was toggled with its new value.
     */
    sealed class Action {
        object OnExtra : Action()
        object OnGetStatus : Action()
        data class OnChangeToggle(val type: Int, val value: Boolean) : Action()
        object OnOpenSubSetting : Action()
    }

    /**
     * Results the view renders; OnChangeStatusSuccess echoes the toggled id and value so the view
     * can update that one row.
     */
    sealed class State {
        data class OnLoading(val loading: Boolean) : State()
        data class OnError(val apiFilterResultState: ApiFilterResultState) : State()
        data class OnUpdateDefaultData(val notifications: List<AppNotificationInfo>) : State()
        data class OnGetStatusSuccess(val notifications: AppNotificationModel) : State()
        data class OnChangeStatusSuccess(val type: Int, val value: Boolean) : State()
        data class OnNavigationToSubSettings(val detections: NotificationDetectionModel) : State()
    }
}
