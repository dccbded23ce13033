/*
 * A numbered button for choosing a grid mode. applyState sets its label and switches its
 * background and text color between the active and inactive looks.
 */
package vn.belvelin.camera.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import ftel.cmr.camera.R

class GridModeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {
    /**
     * These drawables and colors load on first use in applyState and are reused afterwards.
     */
    private val drawableBgActive: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.bg_ripple_grid_mode_active)
    }

    private val drawableBgInActive: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.bg_ripple_grid_mode_inactive)
    }

    private val colorTextActive by lazy {
        ContextCompat.getColor(context, R.color.white)
    }

    private val colorTextInActive by lazy {
        ContextCompat.getColor(context, R.color.color_text_grid_mode_inactive)
    }

    fun applyState(value: Int, isActive: Boolean) {
        background = if (isActive) drawableBgActive else drawableBgInActive
        setTextColor(if (isActive) colorTextActive else colorTextInActive)
        // The active button is disabled, so it takes no clicks while it is the current choice.
        isEnabled = !isActive
        text = value.toString()
    }
}
