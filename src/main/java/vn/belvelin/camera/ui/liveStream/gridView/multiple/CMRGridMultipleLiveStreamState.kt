package vn.belvelin.camera.ui.liveStream.gridView.multiple

import android.widget.FrameLayout

import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.PagerItem

/**
 * The screen states the presenter can emit: pager content with page count and grid size, the
 * initial size buttons, or opening one stream from a tapped tile.
 */
sealed class CMRGridMultipleLiveStreamState {
    data class OnUpdatePager(
        val pageTotal: Int,
        val modeGrid: Int,
        val pagerItems: List<PagerItem>,
        val videoLiveInfos: List<VideoLiveInfo>
        ) : CMRGridMultipleLiveStreamState()
    data class OnSetupGridView(val modeGrid: Int): CMRGridMultipleLiveStreamState()
    data class OnNavigationSingleStream(val videoLiveInfo: VideoLiveInfo, val parentLayout: FrameLayout): CMRGridMultipleLiveStreamState()
}
