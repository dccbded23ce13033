/*
 * A span that swaps the paint's typeface both when text is measured and when it is drawn, so the
 * measured line widths match what is painted.
 */
package vn.belvelin.camera.widgets

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws the spanned text with the given typeface, such as a font loaded with ResourcesCompat. A
 * null typeface leaves the text as it is.
 */
class AppTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        apply(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    /**
     * Takes a Paint so both TextPaint callbacks can share it.
     */
    private fun apply(paint: Paint) {
        if (typeface != null) {
            paint.typeface = typeface
        }
    }
}
