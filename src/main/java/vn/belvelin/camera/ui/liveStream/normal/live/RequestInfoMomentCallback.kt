/*
 * Stores the motion settings answer on the presenter's liveState, then always loads the first page
 * of moments; a failed answer only leaves the previous settings in place.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.data.modelV16.factory.user.MotionInfo
import vn.belvelin.camera.data.remote.entities.dto.moments.MotionInfoDto
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.widgets.live.LiveMomentView

/**
 * The camera's motion settings (cloud or SD card, volume, download) are kept on the live state;
 * the first page of moments follows either way.
 */
class RequestInfoMomentCallback(
    private val presenter: LivePresenter,
    private val viewLiveMoment: LiveMomentView,
    private val funPlayer: Fun3MediaPlayer,
) : OnFilterCallBack<MotionInfoDto> {
    override fun onFilterResult(state: ApiFilterResultState) {
        if (state is ApiFilterResultState.OnSuccess) {
            // A missing body still builds settings from defaults: the current serial, no features,
            // validTime 0 and method cloud. hasFeatureSdCard holds only when the method is exactly
            // sdcard.
            val dto = state.resultApi.dataOfFirst as MotionInfoDto?
            presenter.liveState.motionInfo = MotionInfo(
                serial = dto?.serial ?: presenter.liveState.serial,
                hasFeatureVolume = dto?.permission?.isVolume ?: false,
                hasFeatureSdCard = dto?.method == "sdcard",
                isDownload = dto?.permission?.isDownload ?: false,
                validTimeStop = dto?.validTime ?: 0,
                method = dto?.method ?: "cloud"
            )
        }
        // Runs after success and failure alike.
        presenter.loadFirstPage(viewLiveMoment, funPlayer)
    }
}
