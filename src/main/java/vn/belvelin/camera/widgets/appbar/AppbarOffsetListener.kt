/*
 * Calls onExpand when the offset is 0 and onCollapse when the bar's absolute y, truncated, equals
 * its total scroll range, such as 300 for y -300; offsets in between call nothing.
 */
package vn.belvelin.camera.widgets.appbar

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppbarOffsetListener(
    val onExpand: () -> Unit,
    val owner: AppbarForCollapsingToolbarLayout,
    val onCollapse: () -> Unit
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        when {
            i == 0 -> {
                onExpand()
            }
            appBarLayout.totalScrollRange == abs(appBarLayout.y).toInt() -> {
                onCollapse()
            }
        }
    }
}
