package vn.belvelin.camera.utils.exts

import android.graphics.Color

import androidx.core.content.ContextCompat

/**
 * Treats textColor as a color resource id. Null or -1 leaves the current color unchanged.
 */
fun android.widget.TextView.setTextColorOrNull(textColor: Int?) {
    if (textColor != null && textColor != -1)
        setTextColor(ContextCompat.getColor(this.context, textColor))
}

/**
 * An empty string leaves the color unchanged. Other text must be a color Color.parseColor accepts,
 * or it throws IllegalArgumentException.
 */
fun android.widget.TextView.setTextColorHex(textColor: String) {
    if (textColor.isNotEmpty()) {
        setTextColor(Color.parseColor(textColor))
    }
}
