/*
 * A ProgressBar built with the platform's default spinner style.
 */
package vn.belvelin.camera.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The round, endlessly spinning loading indicator of the players.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyle) {
    /**
     * Set after the superclass has read its attributes, so the bar stays indeterminate whatever
     * the layout XML says.
     */
    init {
        isIndeterminate = true
    }
}
