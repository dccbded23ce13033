/*
 * Defines the messages passed between the notification-detection screen and its presenter: the
 * view sends Action values through dispatch, and the presenter answers by pushing State values
 * into renderState. The Int type in OnChangeToggle and OnChangeStatusSuccess is a detection id, 0
 * to 3 in the presenter's default list.
 */
package vn.belvelin.camera.ui.userModule.userSetting.notificationV2.notificationDetection

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.NotificationDetectionInfo
import vn.belvelin.camera.presentation.entities.NotificationDetectionModel
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.NotificationDetectionTf

class NotificationDetectionContractV2 {
    sealed class Action{
        data class OnExtra(val tf : NotificationDetectionTf): Action()
        data class OnChangeToggle(val type : Int, val value : Boolean) : Action()
    }

    sealed class State{
        data class OnLoading(val loading : Boolean): State()
        data class OnError(val apiFilterResultState: ApiFilterResultState): State()
        data class OnUpdateDefaultData(val notifications : List<NotificationDetectionInfo>) : State()
        data class OnUpdatePassedData(val md : NotificationDetectionModel) : State()
        /**
         * Carries back the same type and value as the toggle that started the request, so the view
         * can find the item by its id.
         */
        data class OnChangeStatusSuccess(val type: Int, val value : Boolean) : State()
    }

    interface View : CoreView{
        fun renderState(state: State)
    }

    interface Presenter : IPresenterV3{
        fun dispatch(action: Action)
    }
}
