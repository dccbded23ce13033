/*
 * Measures how far a visible moment item sits inside a top/bottom band, using its on-screen Y.
 * Returns -1 when the position has no child tagged with a TabMomentViewHolder.
 */
package vn.belvelin.camera.widgets.switcher

import androidx.recyclerview.widget.LinearLayoutManager
import vn.belvelin.camera.ui.liveStream.normal.live.moment.adapter.MomentAdapter

fun computeItemOffset(layoutManager: LinearLayoutManager, index: Int, top: Int, bottom: Int): Int {
    // Turns the adapter position into a child index. Position 5 with first visible 3 gives child
    // 2.
    val absoluteIndex = index - layoutManager.findFirstVisibleItemPosition()
    val view = layoutManager.getChildAt(absoluteIndex)
    if (view != null && view.tag != null && view.tag is MomentAdapter.TabMomentViewHolder) {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val actualY = location[1]
        // Negative Y (item above the window top) gives Y + top; otherwise bottom − Y.
        when {
            actualY < 0 -> {
                return actualY + top
            }
            actualY >= 0 -> {
                return bottom - actualY
            }
        }
    }
    return -1
}
