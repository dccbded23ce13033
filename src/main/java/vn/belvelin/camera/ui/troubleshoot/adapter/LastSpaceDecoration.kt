/*
 * Adds a bottom offset to the last adapter item only, comparing its adapter position with the
 * state's item count, so every other row keeps a zero offset.
 */
package vn.belvelin.camera.ui.troubleshoot.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves space below the last row so it can scroll clear of the button pinned under the list.
 */
class LastSpaceDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION covers a view that is being removed or is not yet bound. With an item count
        // of 5, only position 4 gets the offset, and an empty list never matches.
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            outRect.bottom = view.resources.getDimensionPixelSize(com.example.zxing.R.dimen.dp_24)
        }
    }
}
