/*
 * Label that rides above a SeekBar thumb, showing progress as minutes and seconds. It also moves a
 * sibling view along with it; that view is named by its styled attribute and found once attached.
 * alignToSeekBar drives it and does nothing before the seek bar has a width.
 */
package vn.belvelin.camera.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale
import kotlin.math.log10
import vn.belvelin.camera.R

class ThumbTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val thumbViewId: Int
    private var anchorView: View? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ThumbTextView, 0, 0).run {
            thumbViewId = getResourceId(0, NO_ID)
        }
    }

    /**
     * Treats progress as seconds and pads each part to two digits, using log10 to count digits:
     * 125 gives 2 and 5, so 02:05; 6000 gives 100:00, and wider parts print as is.
     */
    private fun setThumbText(progress: Int) {
        val seconds = (progress % 60)
        val minutes = (progress / 60)
        var minutesText = "00"
        if (minutes != 0) {
            minutesText = if ((log10(minutes.toDouble()) + 1).toInt() == 1) {
                String.format(Locale.getDefault(), "0%d", minutes)
            } else {
                String.format(Locale.getDefault(), "%d", minutes)
            }
        }

        var secondsText = "00"
        if (seconds != 0) {
            secondsText = if ((log10(seconds.toDouble()) + 1).toInt() == 1) {
                String.format(Locale.getDefault(), "0%d", seconds)
            } else {
                String.format(Locale.getDefault(), "%d", seconds)
            }
        }
        text = String.format(Locale.getDefault(), "%s:%s", minutesText, secondsText)
    }

    fun alignToSeekBar(seekBar: SeekBar?, progress: Int) {
        if (seekBar == null) return
        val width = seekBar.width
        if (width <= 0) return
        val drawableWidthExcludePadding = width - seekBar.paddingLeft - seekBar.paddingRight
        // Offset comes from the seek bar's own progress and max, the text from the argument: width
        // 500 with 20 padding per side leaves 460, so progress 30 of 60 gives 20 + 230 = 250.
        val scale = (1.0 * seekBar.progress / seekBar.max).toFloat()
        val newTranslationX: Float =
            seekBar.paddingLeft + (drawableWidthExcludePadding.toFloat() * scale).toInt().toFloat()
        this.translationX = newTranslationX
        anchorView?.translationX = newTranslationX
        setThumbText(progress)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (thumbViewId != NO_ID) {
            val parentView = this.parent as View
            this.anchorView = parentView.findViewById(thumbViewId)
        }
    }
}
