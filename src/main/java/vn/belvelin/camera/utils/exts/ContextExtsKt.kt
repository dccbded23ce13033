/*
 * Returns the theme's actionBarSize in pixels, or 0 when the theme does not resolve that
 * attribute.
 */
package vn.belvelin.camera.utils.exts

import android.content.Context
import android.util.TypedValue

fun Context.getActionBarHeight(): Int {
    val tv = TypedValue()
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
        TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
    } else 0
}
