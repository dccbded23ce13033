/*
 * Reports the result of one toggle change: on success it confirms the index and value that were
 * sent, otherwise it renders the error. In both cases it then clears the loading state set by
 * OnChangeToggle.
 */
package vn.belvelin.camera.ui.userModule.userSetting.notificationV2

import vn.belvelin.camera.data.remote.entities.dto.AppNotificationDTO
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class AppNotificationUpdateCallBack(
    private val presenter: AppNotificationPresenterV2,
    private val index: Int,
    private val enabled: Boolean
): OnFilterCallBack<AppNotificationDTO> {

    override fun onFilterResult(state: ApiFilterResultState) {
        when(state) {
            is ApiFilterResultState.OnSuccess -> {
                // index and enabled come from the request, not from the reply body.
                presenter.view.renderState(AppNotificationContractV2.State.OnChangeStatusSuccess(index, enabled))
            }
            else -> {
                presenter.view.renderState(AppNotificationContractV2.State.OnError(state))
            }
        }
        presenter.view.renderState(AppNotificationContractV2.State.OnLoading(false))
    }
}
