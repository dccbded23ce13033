/*
 * onDrawOver runs after the rows are drawn. It takes the first visible child, asks the listener
 * for its group's date row and binds one reused header view to it. It then measures the header to
 * the list width and draws it at the top, moved up when the next date row touches it.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faceInfo.adapter

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Pins the date row of the group at the top of the list; the next date row pushes it up when it
 * reaches it. The adapter tells which rows are dates and binds the pinned copy.
 */
class StickyDateItemDecoration(
    private val listener: StickyHeaderInterface,
    @LayoutRes private val headerLayoutRes: Int
) : RecyclerView.ItemDecoration() {

    /**
     * getHeaderPosition maps any row to the position of its group's date row, and isSticky tells
     * whether a position is a date row. bindHeader fills the pinned copy.
     */
    interface StickyHeaderInterface {
        fun isSticky(position: Int): Boolean
        fun getHeaderPosition(itemPosition: Int): Int
        fun bindHeader(view: View, headerPosition: Int, isShowingShadow: Boolean)
    }

    private var headerView: View? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // An empty list draws nothing.
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) return
        val headerPosition = listener.getHeaderPosition(topChildPosition)
        if (!listener.isSticky(headerPosition)) return

        // Inflated once against the list for its layout params but not attached, then rebound on
        // every frame.
        val header = headerView ?: LayoutInflater.from(parent.context)
            .inflate(headerLayoutRes, parent, false).also { headerView = it }
        // The shadow shows once rows scroll under the pinned date.
        listener.bindHeader(header, headerPosition, topChildPosition != headerPosition || topChild.top < 0)
        fixLayoutSize(parent, header)

        val childInContact = getChildInContact(parent, header.bottom)
        // The next date pushes the pinned one up.
        val offset = if (childInContact != null && listener.isSticky(parent.getChildAdapterPosition(childInContact))) {
            // For example, with a 48 px header and the next date row's top at 30, the offset is
            // -18. When that row's top reaches 0, the header is pushed fully out.
            childInContact.top - header.height
        } else {
            0
        }
        // Saving and restoring keeps the translation from moving anything drawn later.
        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Top is inclusive and bottom exclusive, so a row that ends exactly at the contact
            // point is skipped.
            if (child.bottom > contactPoint && child.top <= contactPoint) {
                return child
            }
        }
        return null
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        // Width is fixed to the list's width and height is left open, so the header takes the
        // height its layout asks for.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
