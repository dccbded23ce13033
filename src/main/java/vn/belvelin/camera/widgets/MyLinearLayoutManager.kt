/*
 * Linear list manager built without a context that enables smooth scrollbar sizing, hands smooth
 * scrolls to TopSnappedSmoothScroller so the target lands at the top, and turns predictive item
 * animations off.
 */
package vn.belvelin.camera.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical or horizontal list, not reversed unless asked; the context is not used.
 */
class MyLinearLayoutManager @JvmOverloads constructor(orientation: Int, reverseLayout: Boolean = false) :
    LinearLayoutManager(null, orientation, reverseLayout) {

    /**
     * Accepts the usual three-argument shape but drops the context.
     */
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : this(orientation, reverseLayout)
    init {
        isSmoothScrollbarEnabled = true
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        startSmoothScroll(TopSnappedSmoothScroller(recyclerView.context, this, position))
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
