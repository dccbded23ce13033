package vn.belvelin.camera.widgets

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Always builds a vertical three-span grid.
 */
fun Fragment.createGridLayoutManager(spanSizeFunction: ((index: Int) -> Int)): MyGridLayoutManager {
    // the context is read, but the layout manager does not take it
    context
    return MyGridLayoutManager(RecyclerView.VERTICAL, spanSizeFunction)
}

@JvmName("createGridLayoutManagerOf")
fun createGridLayoutManager(fragment: Fragment, spanSizeFunction: ((index: Int) -> Int)): MyGridLayoutManager =
    fragment.createGridLayoutManager(spanSizeFunction)
