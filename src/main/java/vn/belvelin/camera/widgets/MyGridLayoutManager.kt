/*
 * Grid of three spans whose per-item span sizes come from the supplied function; smooth scrolls
 * use TopSnappedSmoothScroller and predictive item animations are off.
 */
package vn.belvelin.camera.widgets

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MyGridLayoutManager(orientation: Int, spanSizeFunction: ((index: Int) -> Int)) :
    GridLayoutManager(null, 3, orientation, /*reverse = */false) {
    init {
        isSmoothScrollbarEnabled = true
        // Each position's span is whatever the function returns, so 3 fills a row and 1 fits three
        // items per row.
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return spanSizeFunction.invoke(position)
            }

        }
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        startSmoothScroll(
            TopSnappedSmoothScroller(recyclerView.context, this, position)
        )
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
