/*
 * A self-drawn wheel. Touch moves accumulate in scrollOffset, and each full row of drag goes
 * through stepBy, which assigns value and notifies the listener. The value setter wraps the number
 * into range and requests a redraw. onDraw reads value and scrollOffset to paint the previous,
 * selected and next numbers around the middle, shifted by the drag. The range setters re-assign
 * value so that it always lies within the current bounds.
 */
package vn.belvelin.camera.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A wheel of whole numbers from minValue to maxValue showing three rows, the middle one selected.
 * Dragging a row's height up or down steps the value by one; the wheel wraps around at both ends,
 * so 59 is followed by 0. Only steps made by the user reach the listener.
 */
class CustomNumberPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    fun interface OnValueChangeListener {
        fun onValueChanged(oldVal: Int, newVal: Int)
    }

    private var listener: OnValueChangeListener? = null

    /**
     * Re-assigning value sends it through its setter, which wraps it into the new range.
     */
    var minValue = 0
        set(value) {
            field = value
            this.value = this.value.coerceIn(minValue, maxOf(minValue, maxValue))
        }

    var maxValue = 100
        set(value) {
            field = value
            // If maxValue falls below minValue, the coerce range collapses to maxValue, and wrap
            // then returns minValue because the size is not positive.
            this.value = this.value.coerceIn(minOf(minValue, maxValue), maxValue)
        }

    /** Values outside the range wrap around, e.g. -1 in 0..23 gives 23 and 24 gives 0. */
    var value = 0
        set(value) {
            field = wrap(value)
            invalidate()
        }

    private var formatter = "%d"
    private var textAlign = 1
    private var selectedTextAlign = 1
    private var dividerColor = Color.TRANSPARENT

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        // 16 and 20 scaled pixels are converted to pixels here, so the text follows the user's
        // font size setting.
        textSize = 16 * resources.displayMetrics.scaledDensity
    }
    private val selectedTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = 20 * resources.displayMetrics.scaledDensity
    }
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // One density-independent pixel.
        strokeWidth = resources.displayMetrics.density
    }

    // Drag distance not yet turned into a step.
    private var scrollOffset = 0f
    /**
     * The y of the previous touch event, so each move adds only its own delta.
     */
    private var lastTouchY = 0f

    /**
     * Shifts the value to a zero-based index, takes a non-negative remainder and shifts back. With
     * a range of 1 to 12, 13 gives 1 and 0 gives 12.
     */
    private fun wrap(newValue: Int): Int {
        val size = maxValue - minValue + 1
        if (size <= 0) return minValue
        return Math.floorMod(newValue - minValue, size) + minValue
    }

    fun setOnValueChangedListener(listener: OnValueChangeListener?) {
        this.listener = listener
    }

    fun setFadingEdgeEnabled(enabled: Boolean) {
        isVerticalFadingEdgeEnabled = enabled
    }

    fun setDividerColor(color: Int) {
        dividerColor = color
        invalidate()
    }

    fun setTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }

    fun setSelectedTextColor(color: Int) {
        selectedTextPaint.color = color
        invalidate()
    }

    /** In pixels. */
    fun setTextSize(size: Float) {
        textPaint.textSize = size
        invalidate()
    }

    /** In pixels. */
    fun setSelectedTextSize(size: Float) {
        selectedTextPaint.textSize = size
        invalidate()
    }

    fun setTypeface(typeface: Typeface?) {
        textPaint.typeface = typeface
        selectedTextPaint.typeface = typeface
        invalidate()
    }

    /** A String.format pattern for one number, such as "%02d". */
    fun setFormatter(format: String) {
        formatter = format
        invalidate()
    }

    /** 0 left, 1 centre, 2 right. */
    fun setTextAlign(align: Int) {
        textAlign = align
        invalidate()
    }

    fun setSelectedTextAlign(align: Int) {
        selectedTextAlign = align
        invalidate()
    }

    /**
     * Draws the text in this paint with its vertical centre at centreY, and any align code other
     * than 0 or 2 centres it horizontally. Ascent is negative, so subtracting half of descent plus
     * ascent puts the baseline below the centre.
     */
    private fun Paint.drawText(canvas: Canvas, text: String, align: Int, centreY: Float) {
        val x = when (align) {
            0 -> paddingLeft.toFloat()
            2 -> width - paddingRight - measureText(text)
            else -> (width - measureText(text)) / 2
        }
        val baseline = centreY - (descent() + ascent()) / 2
        canvas.drawText(text, x, baseline, this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With a height of 300, each row is 100. A drag of 40 puts the selected number at 190 and
        // its neighbours at 90 and 290, while the dividers stay at 100 and 200.
        val rowHeight = height / 3f
        val middle = height / 2f + scrollOffset
        textPaint.drawText(canvas, String.format(formatter, wrap(value - 1)), textAlign, middle - rowHeight)
        selectedTextPaint.drawText(canvas, String.format(formatter, value), selectedTextAlign, middle)
        textPaint.drawText(canvas, String.format(formatter, wrap(value + 1)), textAlign, middle + rowHeight)
        // A transparent divider colour, which is the default, draws no lines.
        if (dividerColor != Color.TRANSPARENT) {
            dividerPaint.color = dividerColor
            canvas.drawLine(0f, rowHeight, width.toFloat(), rowHeight, dividerPaint)
            canvas.drawLine(0f, rowHeight * 2, width.toFloat(), rowHeight * 2, dividerPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking over the vertical drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                lastTouchY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                scrollOffset += event.y - lastTouchY
                lastTouchY = event.y
                val rowHeight = height / 3f
                // Dragging down brings the smaller number into the middle.
                while (rowHeight > 0 && abs(scrollOffset) >= rowHeight) {
                    // With rows of 100, a drag of 250 downward steps twice and leaves 50. The
                    // rowHeight check stops the loop when the view has no height yet.
                    val step = if (scrollOffset > 0) -1 else 1
                    scrollOffset += step * rowHeight
                    stepBy(step)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A partial drag of less than one row is dropped, and the wheel snaps back.
                scrollOffset = 0f
                invalidate()
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    private fun stepBy(step: Int) {
        val oldValue = value
        value = oldValue + step
        // Old and new values are reported after wrapping, so with a range of 0 to 59 a step up
        // from 59 reports 59 and 0.
        listener?.onValueChanged(oldValue, value)
    }
}
