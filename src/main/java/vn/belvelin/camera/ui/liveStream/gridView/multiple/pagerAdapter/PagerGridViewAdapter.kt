/*
 * Serves the ViewPager2 pages of a live-video grid, one StreamVideoFragment per PagerItem.
 * setItems swaps the page list through a DiffUtil pass, so pages whose id stays keep their
 * fragments. videoList and pageSize decide which videos each new fragment gets, and they are read
 * only when a fragment is created, so they must be set before pages are built. The real screen
 * height is read once at construction and travels with every page so the fragment can size its
 * cells.
 */
package vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter

import androidx.recyclerview.widget.DiffUtil
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.presentation.entities.transfer.camera.LiveStreamTf
import vn.belvelin.camera.ui.liveStream.gridView.multiple.CMRGridMultipleLiveStreamActivity
import vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.fragmentVideo.StreamVideoFragment

class PagerGridViewAdapter(fragmentActivity: CMRGridMultipleLiveStreamActivity) :
    FragmentStateAdapter(fragmentActivity) {

    val items: ArrayList<PagerItem> = ArrayList()
    var videoList: List<VideoLiveInfo> = ArrayList()
    var pageSize = 0

    private val displayMetrics: DisplayMetrics

    /**
     * Fills displayMetrics with the real display size, using Activity.display from API 30 and the
     * WindowManager default display before that. If no display is returned, the resource values
     * stay.
     */
    init {
        displayMetrics = fragmentActivity.resources.displayMetrics
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            fragmentActivity.display
        } else {
            (fragmentActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        }?.getRealMetrics(displayMetrics)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The pages are replaced; the diff keeps the fragments of pages whose id stays.
     */
    fun setItems(newItems: List<PagerItem>) {
        val result = DiffUtil.calculateDiff(SetItemsDiffCallback(newItems, this, items))
        items.clear()
        items.addAll(newItems)
        result.dispatchUpdatesTo(this)
    }

    override fun containsItem(itemId: Long) = items.any {
        it.id.toLong() == itemId
    }

    /**
     * Positions out of range give id 0. containsItem must agree with these ids so the adapter can
     * tell which kept fragments still belong to a page.
     */
    override fun getItemId(position: Int) = items.getOrNull(position)?.id?.toLong() ?: 0L

    override fun createFragment(position: Int): Fragment {
        val newVideoList = ArrayList<VideoLiveInfo>()
        // Page p covers videos pageSize*p through pageSize*(p+1)-1. With pageSize 4, page 1 takes
        // indices 4..7, and if only 6 videos exist, slots 6 and 7 become placeholders. With
        // pageSize 0 the range is empty.
        val startIndex = pageSize * position
        val stopIndex = startIndex + pageSize - 1
        val size = videoList.size
        for (index in startIndex..stopIndex) {
            if (size > index) {
                newVideoList.add(videoList[index])
            } else {
                // Placeholder cell for an empty slot of the page
                newVideoList.add(VideoLiveInfo("DEMOUSER@ORG$index"))
            }
        }

        val liveStream = LiveStreamTf.OnGridView(
            videoLiveInfos = newVideoList,
            heightPixels = displayMetrics.heightPixels,
            modeGrid = pageSize
        )

        val fragment = StreamVideoFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "BUNDLE VALUE OBJECT",
                    liveStream
                )
            }
        }

        return fragment
    }
}
