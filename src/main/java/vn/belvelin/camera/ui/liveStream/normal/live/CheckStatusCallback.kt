/*
 * Handles a camera status check. On success, whether the camera is online is stored in the
 * presenter's shared live state. An online camera makes the view reopen the live player at the
 * filter's end time or now. A failure is rendered as an error.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.data.remote.entities.dto.camera.CameraStatusDto
import vn.belvelin.camera.data.remote.entities.dto.camera.isStatusOnline
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

/**
 * A camera found online again gets its live view reopened.
 */
class CheckStatusCallback(private val presenter: LivePresenter) : OnFilterCallBack<CameraStatusDto> {
    override fun onFilterResult(state: ApiFilterResultState) {
        if (state is ApiFilterResultState.OnSuccess) {
            // The flag is stored even when the camera is offline.
            presenter.liveState.online = state.isStatusOnline()
            if (presenter.liveState.online) {
                presenter.view.render(LiveContract.State.OnPlayerOpenLive(presenter.liveState.filter.getEndOrNow()))
            }
        } else {
            presenter.view.render(LiveContract.State.OnError(state))
        }
    }
}
