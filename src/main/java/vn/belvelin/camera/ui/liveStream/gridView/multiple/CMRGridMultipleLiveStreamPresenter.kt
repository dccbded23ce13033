/*
 * Turns screen actions into view states. It keeps the live video list, picks a grid size, splits
 * the list into pages and stores the chosen size under "grid mode view". OnExtra has to arrive
 * first, because the other actions read the list it sets; until then the list is empty. Mode
 * changes rebuild the pages from the kept list without reloading it.
 */
package vn.belvelin.camera.ui.liveStream.gridView.multiple

import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.ui.liveStream.gridView.multiple.CMRGridMultipleLiveStreamActivity.Companion.DEFAULT_VALUE
import vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.PagerItem
import vn.belvelin.camera.utils.SharedPref

class CMRGridMultipleLiveStreamPresenter(
    private val view: CMRGridMultipleLiveStreamContract.View
) : CMRGridMultipleLiveStreamContract.Presenter {
    /**
     * Starts empty and is replaced only by a non-null OnExtra list.
     */
    private var videoLiveInfos: ArrayList<VideoLiveInfo> = ArrayList()
    override fun handleAction(action: CMRGridMultipleLiveStreamAction) {
        when (action) {
            is CMRGridMultipleLiveStreamAction.OnExtra -> {
                action.videoLiveInfos?.let {
                    videoLiveInfos = it as ArrayList<VideoLiveInfo>
                }
                var mode = SharedPref.getInstance().getInt(DEFAULT_VALUE, "grid mode view")
                // With no stored mode, up to 4 videos pick 4 and more pick 9. For example, 6
                // videos give 9.
                if(mode == DEFAULT_VALUE){
                    mode = if((videoLiveInfos.size <= 4) ){
                        4
                    } else{
                        9
                    }
                }
                // Rounds up to whole pages. For example, 10 videos at mode 4 give 2 full pages
                // plus a remainder of 2, so 3 pages. An empty list gives 0 pages.
                var total = (videoLiveInfos.size / mode)
                if((videoLiveInfos.size % mode) != 0){
                    total += 1
                }
                // This is sent before OnUpdatePager, so the buttons exist when the pager update
                // sets their mode.
                view.renderState(CMRGridMultipleLiveStreamState.OnSetupGridView(mode))
                // One PagerItem per page, indexed from 0 to total minus 1.
                val tempList = mutableListOf<PagerItem>().apply {
                    repeat(total){
                        add(PagerItem(it))
                    }
                }
                view.renderState(
                    CMRGridMultipleLiveStreamState.OnUpdatePager(
                        pageTotal = total,
                        modeGrid = mode,
                        pagerItems = tempList,
                        videoLiveInfos = videoLiveInfos
                    )
                )
            }
            is CMRGridMultipleLiveStreamAction.OnSaveGridMode -> {
                SharedPref.getInstance().saveInt(action.modeGrid, "grid mode view")
            }
            is CMRGridMultipleLiveStreamAction.OnChangeModeAction -> {
                // Uses the same round-up as OnExtra, with the newly chosen size.
                var total = (videoLiveInfos.size / action.modeChange)
                if((videoLiveInfos.size % action.modeChange) != 0){
                    total += 1
                }
                val tempList = mutableListOf<PagerItem>().apply {
                    repeat(total){
                        add(PagerItem(it))
                    }
                }
                view.renderState(
                    CMRGridMultipleLiveStreamState.OnUpdatePager(
                        pageTotal = total,
                        modeGrid = action.modeChange,
                        pagerItems = tempList,
                        videoLiveInfos = videoLiveInfos
                    )
                )
                SharedPref.getInstance().putInt(action.modeChange, "grid mode view")
            }
            is CMRGridMultipleLiveStreamAction.OnDoubleTapVideo -> {
                var videoLiveInfo: VideoLiveInfo? = null
                // Scans every video. If serials repeat, the last match wins. With no match,
                // nothing is rendered.
                videoLiveInfos.map { vli ->
                    if(action.serial == vli.serial){
                        videoLiveInfo = vli
                    }
                }
                videoLiveInfo?.let {
                    view.renderState(CMRGridMultipleLiveStreamState.OnNavigationSingleStream(
                        videoLiveInfo = it,
                        parentLayout = action.parentLayout
                    ))
                }

            }
        }
    }
}
