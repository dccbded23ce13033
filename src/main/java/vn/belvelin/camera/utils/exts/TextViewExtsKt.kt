/*
 * Extensions that set a TextView's text color from a color resource id or a hex string, toggle its
 * visibility, and build a policy sentence whose middle part is a clickable link through
 * HelperTextLink.
 */
package vn.belvelin.camera.utils.exts

import android.graphics.Color
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ftel.cmr.camera.R
import vn.belvelin.camera.utils.uiHelper.HelperTextLink

fun android.widget.TextView.setTextColorOrNull(textColor: Int?) {
    // Both null and -1 are skipped, leaving the current color unchanged.
    if (textColor != null && textColor != -1)
        setTextColor(ContextCompat.getColor(this.context, textColor))
}

fun android.widget.TextView.setTextColorHex(textColor: String) {
    if (textColor.isNotEmpty()) {
        // parseColor accepts forms such as "#FF0000" and throws IllegalArgumentException for an
        // unknown color; an empty string is skipped.
        setTextColor(Color.parseColor(textColor))
    }
}

fun android.widget.TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(this.context, colorRes))
}

/**
 * Treats value as a color resource id; null leaves the current color unchanged.
 */
fun android.widget.TextView.setTextValue(value: Int?) {
    if (value != null)
        setTextColor(ContextCompat.getColor(this.context, value))
}

fun android.widget.TextView.setTextHelperEnabled(enabled: Boolean) {
    visibility = if (enabled) View.VISIBLE else View.GONE
}

/**
 * Shows stringAll, stringPolicy as a tappable link that runs onClick, then stringEnd.
 */
fun android.widget.TextView.setTextHyperLinkPolicy(
    stringAll: String,
    stringPolicy: String,
    stringEnd: String,
    onClick: () -> Unit
) {
    HelperTextLink.setTextLink(context, this, R.color.link, TextHyperLinkCallback(onClick), stringAll, stringPolicy, stringEnd)
}
