/*
 * Reports the outcome of one alert update to the presenter's view, holding the type and value of
 * the toggle that started the request so that a success can name the item to change.
 */
package vn.belvelin.camera.ui.userModule.userSetting.notificationV2.notificationDetection

import vn.belvelin.camera.data.remote.entities.dto.AppNotificationDTO
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class NotificationDetectionUpdateCallback(
    private val presenter: NotificationDetectionPresenterV2,
    private val type: Int,
    private val value: Boolean
)  : OnFilterCallBack<AppNotificationDTO>{
    override fun onFilterResult(state: ApiFilterResultState) {
        // Only OnSuccess counts as success. Every other ApiFilterResultState, whatever its kind,
        // is forwarded unchanged as OnError, and the fragment passes it to handleApiResult.
        when(state){
            is ApiFilterResultState.OnSuccess -> {
                presenter.view.renderState(
                    NotificationDetectionContractV2.State.OnChangeStatusSuccess(
                        type,
                        value
                    )
                )
            }
            else -> {
                presenter.view.renderState(
                    NotificationDetectionContractV2.State.OnError(state)
                )
            }
        }
        // Sent after either branch, so loading always ends and the fragment dismisses the loading
        // dialog; the screen stays.
        presenter.view.renderState(
            NotificationDetectionContractV2.State.OnLoading(false)
        )
    }

}
