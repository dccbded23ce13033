/*
 * Draws a full ring with one paint, then four quarter arcs over it, each with its own paint.
 * setDirection recolours those paints and requests a redraw, and onDraw decides which paint each
 * quarter uses.
 */
package vn.belvelin.camera.widgets.pantilt

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ftel.cmr.camera.R

/**
 * The ring around the pan/tilt joystick. Each quarter lights up while the camera moves that way:
 * direction 0 up, 1 down, 2 left, 3 right; any other value (13 after a reset) lights none.
 */
class CircleBorderPanTilt @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val normalColor = ContextCompat.getColor(context, R.color.color_dot_inactive)
    private val activeColor = ContextCompat.getColor(context, R.color.color_dot_active)

    /** The colour the whole ring takes when it is switched off. */
    var highlightColor = ContextCompat.getColor(context, R.color.color_dot_inactive)

    /**
     * Three density-independent pixels; this is declared before the paints because their
     * initialisers read it.
     */
    private val strokeWidth = resources.displayMetrics.density * 3

    /** The ring itself; the quarters are drawn over it. */
    val paint = ringPaint()
    val paintTop = ringPaint()
    val paintBottom = ringPaint()
    /** Shared by the left and right quarters; only the one being moved to is drawn with it. */
    val paintSide = ringPaint()

    /**
     * Starts at 13, which matches no quarter, so nothing is lit at first.
     */
    private var direction = 13
    private val bounds = RectF()

    /**
     * The qualified name reads the view's stroke width, because inside apply the plain name
     * strokeWidth would refer to the Paint's own property.
     */
    private fun ringPaint() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleBorderPanTilt.strokeWidth
        color = normalColor
    }

    fun setDirection(direction: Int) {
        this.direction = direction
        // The base ring is always reset to the normal colour.
        paint.color = normalColor
        paintTop.color = if (direction == 0) activeColor else normalColor
        paintBottom.color = if (direction == 1) activeColor else normalColor
        paintSide.color = if (direction == 2 || direction == 3) activeColor else normalColor
        invalidate()
    }

    /**
     * Lights the quarter of the given direction, as setDirection does.
     */
    fun setHighlightLevel(level: Int) {
        setDirection(level)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the stroke lies outside its path, so insetting by half keeps the ring inside the
        // view.
        val half = strokeWidth / 2
        bounds.set(half, half, width - half, height - half)
        canvas.drawOval(bounds, paint)
        // Angles start at 3 o'clock and run clockwise; each quarter is centred on its direction.
        canvas.drawArc(bounds, 225f, 90f, false, paintTop)
        // The arc from 45 to 135 degrees is centred on 90, which is the bottom.
        canvas.drawArc(bounds, 45f, 90f, false, paintBottom)
        // For direction 2, the left quarter takes paintSide, which is now active, and the right
        // quarter falls back to the normal base paint; direction 3 is the mirror case.
        canvas.drawArc(bounds, 135f, 90f, false, if (direction == 3) paint else paintSide)
        canvas.drawArc(bounds, 315f, 90f, false, if (direction == 2) paint else paintSide)
    }
}
