package vn.belvelin.camera.widgets

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical or horizontal list, never reversed.
 */
class MyLinearLayoutManager(orientation: Int) :
    LinearLayoutManager(null, orientation, /*reverse = */false) {
    init {
        isSmoothScrollbarEnabled = true
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        // Ends with the target item snapped to the top edge, as in the grid layout manager.
        startSmoothScroll(TopSnappedSmoothScroller(recyclerView.context, this, position))
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
