/*
 * Handles the playback info answer. It ends the loading state, then either opens the full
 * recording screen with the rights the server granted, tells the view that access is denied, or
 * shows the error. The rights come from the answer, the login details from the live info, and the
 * online flag from the presenter's live state.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.data.model.local.VideoFullRecordLocal
import vn.belvelin.camera.data.remote.entities.dto.PlaybackInfoDto
import vn.belvelin.camera.domain.entities.PlaybackInfo
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.utils.date.DateUtils

/**
 * Opens the SD card / full recording of the camera when the user may play it back; otherwise the
 * view says why it cannot, which differs for the owner.
 */
class PlaybackInfoDisposable(
    private val presenter: LivePresenter,
    private val videoLiveInfo: VideoLiveInfo,
) : OnFilterCallBack<PlaybackInfoDto> {
    /**
     * Loading goes off first, whatever the outcome.
     */
    override fun onFilterResult(state: ApiFilterResultState) {
        presenter.view.render(LiveContract.State.OnLoading(false))
        if (state is ApiFilterResultState.OnSuccess) {
            val dto = state.resultApi.dataOfFirst as PlaybackInfoDto?
            val isOwner = dto?.isOwner ?: false
            // A missing body counts as no playback and not owner, so it leads to the denied state.
            // Missing permission fields read as false, and methodSdCard holds only when the method
            // is exactly sdcard.
            if (dto?.isPlayback == true) {
                val playbackInfo = PlaybackInfo(
                    isMotion = dto.isMotion ?: false,
                    isOwner = isOwner,
                    isPlayback = true,
                    hasFeatureVolume = dto.permission?.isVolume ?: false,
                    isDownload = dto.permission?.isDownload ?: false,
                    isAnr = dto.permission?.isAnr ?: false,
                    methodSdCard = dto.method == "sdcard",
                    username = videoLiveInfo.accountName,
                    password = videoLiveInfo.accountPw,
                    cameraOnline = presenter.liveState.online,
                    isDecreasing = dto.isDecreasing ?: false
                )
                // The screen's start and end are both the current local time in this pattern.
                val now = DateUtils.formatEpochSecondsLocal("yyyy-MM-dd HH:mm:ss", DateUtils.currentEpochSeconds())
                presenter.view.render(
                    LiveContract.State.OnNavigationVideoFullRecord(
                        VideoFullRecordLocal(videoLiveInfo.serial, videoLiveInfo.cameraName, now, now, playbackInfo)
                    )
                )
            } else {
                presenter.view.render(LiveContract.State.OnCannotAccessVideoFullRecord(isOwner))
            }
        } else {
            presenter.view.render(LiveContract.State.OnError(state))
        }
    }
}
