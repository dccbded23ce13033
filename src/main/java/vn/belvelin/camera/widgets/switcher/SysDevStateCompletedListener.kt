/*
 * Passes SD-card file events from the media player to
 * VideoPlayerViewSwitcher.dispatchSdCardMoment. It finds the matching moment in the adapter by
 * sequence number and hands the built bottom-sheet data to the given action.
 */
package vn.belvelin.camera.widgets.switcher

import vn.belvelin.camera.domain.entities.MomentCatalogueForBottomSheet
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.ui.liveStream.normal.live.moment.adapter.MomentAdapter

class SysDevStateCompletedListener(
    private val viewsSwitcher: VideoPlayerViewSwitcher,
    private val adapter: MomentAdapter,
    private val action: (momentCatalogueForBottomSheet: MomentCatalogueForBottomSheet) -> Unit
) : Fun3MediaPlayer.OnFun3DevFindFileDownloadOrShareListener {

    override fun onDownloadProgress(sequence: Int) {
        // Progress events carry no path or file data, so the moment is dispatched without updating
        // those fields.
        VideoPlayerViewSwitcher.dispatchSdCardMoment(
            adapter, false, sequence, null, null, action
        )
    }

    override fun onFileShare(pathUriDownload: String, h264DvrFileData: H264_DVR_FILE_DATA, sequence: Int) {
        // The share event fills the moment's download path and file data before the bottom sheet
        // is built.
        VideoPlayerViewSwitcher.dispatchSdCardMoment(
            adapter, true, sequence, pathUriDownload, h264DvrFileData, action
        )
    }
}
