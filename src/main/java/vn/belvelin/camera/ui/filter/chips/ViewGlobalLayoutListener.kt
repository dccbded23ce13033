/*
 * Sets a RecyclerView's height once its layout is known, either to three chip rows when collapsed
 * or to all rows when expanded. The caller must set recyclerView, itemCount and collapse before
 * the adjustment can take effect. CollapseViewHolder swaps the collapse object to switch between
 * the two modes.
 */
package vn.belvelin.camera.ui.filter.chips

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import vn.belvelin.camera.presentation.entities.FilterBy

class ViewGlobalLayoutListener (
    private val itemHeight: Float,
    private val itemSpacing: Float,
): ViewTreeObserver.OnGlobalLayoutListener {
    var recyclerView: RecyclerView? = null
    var itemCount = 0
    var collapse = FilterBy.Collapse()

    /** This flag prevents the repetitive setting of the height. */
    var layoutAdjusted = false

    override fun onGlobalLayout() {
        if (recyclerView == null || itemCount == 0) {
            return
        }
        // Height is zero until the view has been measured, so no change is made before that.
        val viewHeight = recyclerView !!.height
        if (!layoutAdjusted && viewHeight != 0) {
            // This guard skips further layout callbacks for 500 ms, including the one triggered by
            // requestLayout below.
            layoutAdjusted = true
            // Allow the height to be adjusted again on a later layout pass
            recyclerView?.postDelayed(
                {
                    layoutAdjusted = false
                },
                500
            )
            // For example, itemHeight 32.5 and itemSpacing 8 give 40 after truncation. Three rows
            // then need 120, and 5 items need 200.
            val chipSize = (itemHeight + itemSpacing).toInt()
            val desiredHeight = chipSize * 3
            val allHeight = chipSize * itemCount
            if(collapse.isCollapse) {
                // The view is shrunk to three rows only when it is at least that tall already.
                if (viewHeight >= desiredHeight) {
                    recyclerView?.layoutParams?.height =  desiredHeight
                    recyclerView?.requestLayout()
                }
            } else {
                // The view grows to fit all items only when they need at least three rows.
                if (allHeight >= desiredHeight) {
                    recyclerView?.layoutParams?.height = allHeight
                    recyclerView?.requestLayout()
                }
            }
        }
    }

    companion object
}
