package vn.belvelin.camera.widgets.switcher

import android.content.Context

/**
 * The two bounds computeItemOffset scores a moment item with: top is the height of a moment's
 * 16:9 video (what stays on screen of an item whose top is cut off is top plus its negative y),
 * bottom is the screen height (an item starting at y shows bottom - y of itself).
 */
class PlayerRecyclerViewConfig(context: Context) {
    val top: Lazy<Int> = lazy { context.resources.displayMetrics.widthPixels * 9 / 16 }
    val bottom: Lazy<Int> = lazy { context.resources.displayMetrics.heightPixels }
}
