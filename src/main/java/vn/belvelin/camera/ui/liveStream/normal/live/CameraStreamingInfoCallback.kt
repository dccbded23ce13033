/*
 * Handles the answer to the camera info request on the live screen. Loading is switched off first,
 * whatever the outcome. On success the first returned camera becomes live info, which both the
 * presenter and the player receive before live playback and motion loading begin. Any other
 * outcome is rendered as an error.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.data.remote.entities.dto.camera.CameraDto
import vn.belvelin.camera.data.remote.entities.dto.camera.toVideoLiveInfo
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.lib.source.PreviewPlayerView
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.widgets.live.LiveMomentView

/**
 * The camera's streaming info: the player gets the camera and starts the live view, then the
 * camera's motion settings and moments are loaded.
 */
class CameraStreamingInfoCallback(
    private val presenter: LivePresenter,
    private val previewPlayerView: PreviewPlayerView,
    private val viewLiveMoment: LiveMomentView,
) : OnFilterCallBack<CameraDto> {
    override fun onFilterResult(state: ApiFilterResultState) {
        presenter.view.render(LiveContract.State.OnLoading(false))
        if (state is ApiFilterResultState.OnSuccess) {
            // The cast allows null and toVideoLiveInfo is called without a check, so that
            // extension accepts a nullable receiver.
            val videoLiveInfo = (state.resultApi.dataOfFirst as CameraDto?).toVideoLiveInfo()
            presenter.applyLiveInfo(videoLiveInfo)
            // The player is given this camera's live info before playLive is called.
            previewPlayerView.funPlayer.liveInfo = videoLiveInfo
            previewPlayerView.playLive()
            // Motion info is requested only after live playback has been started.
            presenter.requestMotionInfo(viewLiveMoment, previewPlayerView.funPlayer)
        } else {
            presenter.view.render(LiveContract.State.OnError(state))
        }
    }
}
