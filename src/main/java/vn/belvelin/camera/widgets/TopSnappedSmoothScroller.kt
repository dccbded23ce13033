/*
 * Smooth scroller preset to one adapter position that asks the given layout manager for the scroll
 * direction and ends with the target item's top aligned to the list's top edge.
 */
package vn.belvelin.camera.widgets

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSnappedSmoothScroller(
    context: Context?,
    val layoutManager: LinearLayoutManager,
    position: Int
) :
    LinearSmoothScroller(context) {
    init {
        targetPosition = position
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        return layoutManager.computeScrollVectorForPosition(targetPosition)
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
