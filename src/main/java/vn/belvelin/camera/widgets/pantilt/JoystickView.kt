package vn.belvelin.camera.widgets.pantilt

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import ftel.cmr.camera.R
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.min

/**
 * A knob dragged inside a round pad. Dragging past a third of the radius reports the main
 * direction of the drag; lifting the finger springs the knob back and ends the move.
 */
class JoystickView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnMovePTZListener {
        fun onUp()
        fun onDown()
        fun onLeft()
        fun onRight()
        fun onMoveStarted()
        fun onMoveEnded()
    }

    private var listener: OnMovePTZListener? = null
    private val knobPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.color_dot_inactive)
    }

    // Knob offset from the centre, in pixels.
    private var knobX = 0f
    private var knobY = 0f

    fun setOnMovePTZListener(listener: OnMovePTZListener?) {
        this.listener = listener
    }

    /**
     * Colours the knob and lets the joystick be moved.
     */
    fun setActiveMove(colorRes: Int) {
        isEnabled = true
        knobPaint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    /**
     * Colours the knob and stops the joystick from reacting to touches.
     */
    fun setDisableMove(colorRes: Int) {
        isEnabled = false
        knobPaint.color = ContextCompat.getColor(context, colorRes)
        reset()
    }

    /** Puts the knob back in the centre. */
    fun reset() {
        knobX = 0f
        knobY = 0f
        invalidate()
    }

    private val radius: Float
        get() = min(width, height) / 2f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(width / 2f + knobX, height / 2f + knobY, radius / 3, knobPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onMoveStarted()
                moveKnob(event)
            }
            MotionEvent.ACTION_MOVE -> moveKnob(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                reset()
                listener?.onMoveEnded()
            }
        }
        return true
    }

    private fun moveKnob(event: MotionEvent) {
        var dx = event.x - width / 2f
        var dy = event.y - height / 2f
        val maxDistance = radius - radius / 3
        val distance = hypot(dx, dy)
        // The knob stays inside the pad.
        if (distance > maxDistance && distance > 0f) {
            dx = dx * maxDistance / distance
            dy = dy * maxDistance / distance
        }
        knobX = dx
        knobY = dy
        invalidate()
        if (distance < radius / 3) return
        if (abs(dx) > abs(dy)) {
            if (dx < 0) listener?.onLeft() else listener?.onRight()
        } else {
            if (dy < 0) listener?.onUp() else listener?.onDown()
        }
    }
}
