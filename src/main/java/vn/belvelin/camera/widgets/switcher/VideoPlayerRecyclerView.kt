/*
 * Decides which moment item should play in a list of moments. Each time scrolling goes idle, the
 * same list is passed back through setVideoMotions, which restarts a 3-second timer. When the
 * timer fires, playCenteredItem picks an index from the visible items, resets the current player,
 * and notifies the listener on the disk I/O executor. It then asks that item's view holder to
 * prepare. currentHolder holds the one item playing and is what stopCurrentPlayback resets.
 */
package vn.belvelin.camera.widgets.switcher

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo
import vn.belvelin.camera.ui.liveStream.normal.live.moment.adapter.MomentAdapter
import vn.belvelin.camera.utils.executors.AppExecutorsSingleton

class VideoPlayerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Its top and bottom values are the band limits passed to computeItemOffset.
     */
    private val configVideoPlayer: PlayerRecyclerViewConfig = PlayerRecyclerViewConfig(context)
    var currentHolder: MomentAdapter.TabMomentViewHolder? = null
    private var videoMotions: List<VideoMotionInfo> = listOf()
    var videoPlayerListener: VideoPlayerListener? = null

    // Plays the most visible item once scrolling has settled
    private val settleRunnable = Runnable { playCenteredItem() }

    init {
        // Re-setting the same list on idle only restarts the settle timer.
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if(newState == RecyclerView.SCROLL_STATE_IDLE)
                    setVideoMotions(videoMotions)
            }
        })
    }

    fun playCenteredItem(endIfNotFound: Boolean = false) {
        val oldIndex = currentHolder?.currentPosition ?: -1
        var newIndex = -1
        val layoutManager = layoutManager
        val total = videoMotions.size
        if (layoutManager is LinearLayoutManager) {
            if (!endIfNotFound) {
                val firstIndex = layoutManager.findFirstVisibleItemPosition()
                val lastIndex = layoutManager.findLastVisibleItemPosition()
                // Only the first two visible items compete. First 2 and last 5 gives 3.
                val lastIndexEdited = if (lastIndex - firstIndex > 1) (firstIndex + 1) else lastIndex
                if (firstIndex < 0 || lastIndexEdited < 0) newIndex = -1
                else if (firstIndex == lastIndexEdited) newIndex = firstIndex
                else {
                    val firstOffset = computeItemOffset(
                        layoutManager,
                        firstIndex,
                        configVideoPlayer.top.value,
                        configVideoPlayer.bottom.value
                    )
                    val lastOffset = computeItemOffset(
                        layoutManager,
                        lastIndexEdited,
                        configVideoPlayer.top.value,
                        configVideoPlayer.bottom.value
                    )
                    // The item with the larger offset wins, and a tie goes to the second one.
                    newIndex = if (firstOffset <= lastOffset) lastIndexEdited else firstIndex
                }
            } else newIndex = total - 1
        }
        // Keeps the same item playing without a reset.
        if (newIndex == oldIndex) return

        // Nếu có video đang phát tại vị trí khác thì phải xóa nó đi
        stopCurrentPlayback()

        // Nếu mà giá trị của VISIBLE ITEM nhỏ hơn 0 hoặc lớn hơn total (size của List) thì sẽ bỏ qua
        if (newIndex < 0 || newIndex >= total) return
        else {
            val motion = videoMotions[newIndex]
            if (!motion.isVideo) return
            else AppExecutorsSingleton.getInstance().diskIO.execute {
                videoPlayerListener?.onVideoSelected(motion.filePath)
            }

            val linearLayout = layoutManager as LinearLayoutManager
            // Child views are numbered from the first visible item, not from the adapter start.
            val itemIndex = newIndex - linearLayout.findFirstVisibleItemPosition()
            val view = this.getChildAt(itemIndex)

            if (view != null) {
                val holder = view.tag
                if (holder is MomentAdapter.TabMomentViewHolder) {
                    currentHolder = holder
                    holder.prepare(newIndex)
                }
            }
        }
    }

    fun setVideoMotions(videoMotions: List<VideoMotionInfo>) {
        this.videoMotions = videoMotions
        val dispatch = settleRunnable
        // Removing before posting debounces repeated calls, so only the last one plays, 3 s after
        // it.
        removeCallbacks(dispatch)
        postDelayed(dispatch, 3000L)
    }

    fun stopCurrentPlayback() { currentHolder?.resetPlayer() }

    interface VideoPlayerListener {
        fun onVideoSelected(videoFilePath: String)
    }

}
