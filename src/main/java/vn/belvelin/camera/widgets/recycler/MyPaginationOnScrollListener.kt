/*
 * Watches a vertical list that uses a LinearLayoutManager and does three things on each scroll
 * event. It asks for the next page when the last visible row comes within visibleThreshold of the
 * end. It toggles the app bar's liftable state and the top-button callbacks when the first row
 * stops or starts being fully visible. It fires the bottom listener after more than 2 pixels of
 * scrolling in one direction. The paging object is shared with the loader: this class sets
 * isLoading to true, and the loader must clear it before another request can fire.
 */
package vn.belvelin.camera.widgets.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import vn.belvelin.camera.presentation.entities.pageloading.Paging

class MyPaginationOnScrollListener(
    private val loadMoreListener: OnLoadMoreListener,
    private val bottomListener: OnBottomListener? = null,
    private val fabTopListener: OnFabTopListener? = null
) : RecyclerView.OnScrollListener() {

    interface OnFabTopListener {
        fun onTopLeft()
        fun onTopReturned()
    }

    interface OnLoadMoreListener {
        fun loadMore()
    }

    interface OnBottomListener {
        fun show()
        fun hide()
    }
    /**
     * Load requests are made only while this is non-null with isLoading and isLastPage both false.
     */
    var paging: Paging? = null
    /**
     * Becomes true once the first row stops being fully visible, so each top callback fires once
     * per crossing.
     */
    private var atTop: Boolean = false
    var appBarLayout: AppBarLayout? = null
    private val visibleThreshold = 2
    /**
     * Pixels scrolled since the last bottom callback; it grows only in the direction that would
     * flip isShown.
     */
    private var scrollDistance = 0
    private var isShown = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager) ?: return
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount

        if (paging?.isLoading == false && paging?.isLastPage == false) {
            // Example: 3 rows visible from position 15 of 20 gives 18 >= 18, so a load is
            // requested.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount - visibleThreshold &&
                firstVisibleItemPosition >= 0 &&
                totalItemCount >= totalItemCount - visibleThreshold
            ) {
                paging?.isLoading = true
                // Posted so the loader runs after the current scroll pass rather than inside it.
                recyclerView.post { loadMoreListener.loadMore() }
            }
        }

        if (firstVisibleItemPosition >= 0) {
            if (firstVisibleItemPosition == 0 && firstCompletelyVisibleItemPosition == 0 && atTop) {
                atTop = false
                appBarLayout?.setLiftable(true)
                fabTopListener?.onTopReturned()
            } else if (firstCompletelyVisibleItemPosition != 0 && !atTop) {
                atTop = true
                appBarLayout?.setLiftable(false)
                fabTopListener?.onTopLeft()
            }
        }

        // More than 2 pixels downward while isShown is true calls show() and sets isShown to
        // false; more than 2 pixels upward reverses it.
        if (scrollDistance > 2 && isShown) {
            bottomListener?.show()
            isShown = false
            scrollDistance = 0
        } else if (scrollDistance < -2 && isShown.not()) {
            bottomListener?.hide()
            isShown = true
            scrollDistance = 0
        }

        synchronized(this) {
            if (isShown && dy > 0 || !isShown && dy < 0) scrollDistance += dy
        }
    }

    class LazyLoad

    companion object
}
