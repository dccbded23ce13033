/*
 * Base scroll listener that subclasses turn into paginated loading by supplying loadMoreItems,
 * isLastPage and isLoading. On each scroll of a list with a LinearLayoutManager, it posts
 * loadMoreItems when two conditions hold. The last visible row must be within threshold rows of
 * the end. The list must already hold at least pageSize minus threshold items.
 */
package vn.belvelin.camera.widgets.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.belvelin.camera.widgets.MyLinearLayoutManager

abstract class PaginationScrollListener(
    private val pageSize: Int,
    private val threshold: Int,
) : RecyclerView.OnScrollListener() {

    /**
     * Uses a page size of 10 and a threshold of 5.
     */
    constructor(layoutManager: MyLinearLayoutManager? = null) : this(10, 5)

    abstract fun loadMoreItems()
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            // Nothing here marks loading as started, so subclasses must report it through
            // isLoading or repeated scroll events will post more requests.
            if (isLastPage().not() && isLoading().not()) {
                // Example with the defaults: a list of 4 items fails 4 >= 5, so no load is
                // requested.
                if (
                    (visibleItemCount + firstVisibleItemPosition >= totalItemCount - threshold)
                    && (firstVisibleItemPosition >= 0)
                    && (totalItemCount >= pageSize - threshold)
                ) {
                    // Posted so loadMoreItems runs after the current scroll pass.
                    recyclerView.post {
                        loadMoreItems()
                    }
                }
            }
        }
    }

    companion object
}
