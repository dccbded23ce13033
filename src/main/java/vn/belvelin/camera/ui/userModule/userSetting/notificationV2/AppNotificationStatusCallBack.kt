/*
 * Turns a notification-status reply into view states. On success it builds the six alert flags and
 * the four detection flags from the response body, stores the detection flags on the presenter and
 * renders the alert flags. Any other result is rendered as an error.
 */
package vn.belvelin.camera.ui.userModule.userSetting.notificationV2

import vn.belvelin.camera.data.remote.entities.dto.AppNotificationDTO
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.entities.AppNotificationModel
import vn.belvelin.camera.presentation.entities.NotificationDetectionModel

class AppNotificationStatusCallBack(val presenter: AppNotificationPresenterV2): OnFilterCallBack<AppNotificationDTO> {
    override fun onFilterResult(state: ApiFilterResultState) {
        when(state) {
            is ApiFilterResultState.OnSuccess -> {
                // A null body or any missing field reads as false, so a partial reply shows those
                // toggles as off instead of failing.
                val dto = state.resultApi.dataOfFirst as AppNotificationDTO?
                val callback = { model: AppNotificationModel, detectionModel: NotificationDetectionModel ->
                    presenter.apply {
                        // The model is stored before the success state is rendered, so a
                        // sub-settings request made in response to that state already finds it.
                        this.detectionModel = detectionModel
                        view.renderState(AppNotificationContractV2.State.OnGetStatusSuccess(model))
                    }
                }
                val model = AppNotificationModel(
                    dto?.valueAutoAlert ?: false,
                    dto?.valuePrivacyReviewAlert ?: false,
                    dto?.valueAccessPermissionAlert ?: false,
                    dto?.valueTransactionServiceAlert ?: false,
                    dto?.valueNewAdsAlertAlert ?: false,
                    dto?.valueOtherAlert ?: false
                )
                val detectionModel = NotificationDetectionModel(
                    dto?.valueMotionDetect ?: false,
                    dto?.valueHumanDetect ?: false,
                    dto?.valueFamiliarFaceRecognition ?: false,
                    dto?.valueStrangerDetect ?: false
                )
                callback(model, detectionModel)
            }

            else -> {
                presenter.view.renderState(AppNotificationContractV2.State.OnError(state))
            }
        }
        // Runs after both branches and ends the loading state that appNotificationStatus started.
        presenter.view.renderState(AppNotificationContractV2.State.OnLoading(false))
    }
}

/**
 * The name the shared result filters build this callback under.
 */
typealias AppNotificationStatusFilterCallBack = AppNotificationStatusCallBack
