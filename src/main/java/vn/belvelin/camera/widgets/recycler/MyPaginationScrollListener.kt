/*
 * Adds page loading and two direction trackers to a vertical list. Each scroll event records
 * whether the list can scroll further up, makes the app bar liftable only at the very top, and
 * requests the next page through onPageChanged when the last visible row nears the end. It then
 * reports onNearBottom or onNearTop after more than 10 pixels of scrolling, and lets
 * dispatchScrollDelta call onHide or onShow. Callers share paging and must set isLoading back to
 * false after a page arrives; reset restores the at-top state.
 */
package vn.belvelin.camera.widgets.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import vn.belvelin.camera.presentation.entities.pageloading.Paging

class MyPaginationScrollListener constructor(
    private val paging: Paging,
    private val visibleThreshold: Int,
    private val onPageChanged: (Paging) -> Unit = {},
    val onShow: () -> Unit = {},
    val onHide: () -> Unit = {},
    val onNearBottom: () -> Unit = {},
    val onNearTop: () -> Unit = {},
) : RecyclerView.OnScrollListener() {

    // Refreshed at the start of every onScrolled; false means the list is at its top.
    private var canScrollUp = false

    private var scrollDistance = 0
    var loadTriggered = false
    private val lock = Any()
    // The JvmName keeps this setter from clashing on the JVM with setAppBarLayout below, which has
    // the same signature.
    @set:JvmName("setAppBarLayoutValue")
    var appBarLayout: AppBarLayout? = null

    fun setAppBarLayout(appBarLayout: AppBarLayout) {
        this.appBarLayout = appBarLayout
    }

    init {
        appBarLayout?.setLiftable(true)
    }

    var toolbarShown = true

    private fun dispatchScrollDelta(dy: Int) {
        // By operator precedence the second branch runs whenever the list is at its top, whatever
        // scrollDistance holds, so onShow fires on every scroll event there.
        if (scrollDistance > 2 && toolbarShown && canScrollUp) {
            toolbarShown = false
            scrollDistance = 0
            onHide()
        } else if (scrollDistance < -2 && !toolbarShown || !canScrollUp) {
            toolbarShown = true
            scrollDistance = 0
            onShow()
        }

        // Only movement in the direction that would flip toolbarShown is added, so reversing
        // direction stops the count from growing.
        synchronized(lock) {
            if (toolbarShown && dy > 0 || !toolbarShown && dy < 0) {
                scrollDistance += dy
            }
        }
    }

    private var scrollOffset = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Clearing scrollOffset when scrolling stops makes the 10-pixel thresholds count
            // within one gesture or fling.
            scrollOffset = 0 // Reset khi cuộn dừng lại
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val recyclerViewCanScrollUp = recyclerView.canScrollVertically(-1)

        canScrollUp = recyclerViewCanScrollUp
        appBarLayout?.setLiftable(!recyclerViewCanScrollUp)

        (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->

            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount

            // Kiểm tra điều kiện tải thêm dữ liệu
            if (!paging.isLoading && !paging.isLastPage) {
                // Example with visibleThreshold 3: 4 rows visible from position 16 of 22 gives 20
                // >= 19, so a page is requested.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount - visibleThreshold &&
                    firstVisibleItemPosition >= 0 &&
                    totalItemCount >= totalItemCount - visibleThreshold
                ) {
                    paging.isLoading = true
                    // Because paging is marked as loading first, later scroll events skip this
                    // block until the caller clears the flag.
                    recyclerView.post { onPageChanged(paging) }
                }
            }

            // Gọi callback khi cuộn xuống hoặc lên quá 10px
            if (canScrollUp) {
                // loadTriggered alternates: onNearBottom sets it and onNearTop clears it, so each
                // callback fires once per change of direction.
                if (scrollOffset > 10 && dy > 0 && !loadTriggered) {
                    loadTriggered = true
                    onNearBottom()
                }
            } else {
                if (scrollOffset < -10 && dy < 0 && loadTriggered) {
                    loadTriggered = false
                    onNearTop()
                }
            }

            synchronized(lock) {
                if (!loadTriggered && dy > 0 || loadTriggered && dy < 0) {
                    scrollOffset += dy
                }
            }

            // Cập nhật trạng thái ẩn/hiện theo khoảng cuộn
            dispatchScrollDelta(dy)
        }
    }


    /**
     * Back to the state of a list at its top: toolbar shown, no near-bottom report, no scroll
     * counted.
     */
    fun reset() {
        toolbarShown = true
        loadTriggered = false
        scrollDistance = 0
        scrollOffset = 0
    }

    class LazyLoad

    companion object
}
