/*
 * Fills its whole area with one solid color: each draw traces a rectangle path through the canvas
 * corners and fills it with the shared paint. The color starts at the default and can be changed
 * with setPaintColor, which takes a hex color string.
 */
package vn.belvelin.camera.widgets.reviewOrders

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class CustomServiceCode(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint()
    private val path = Path()

    init {
        paint.strokeWidth = 1f
        paint.style = Paint.Style.FILL
        setPaintColor("#336785")
    }

    // Falls back to the default color when no color is given
    fun setPaintColor(color: String) {
        paint.color = if (color.isEmpty()) {
            Color.parseColor("#336785")
        } else {
            // A string that Color.parseColor cannot parse makes it throw IllegalArgumentException,
            // and no fallback covers that case.
            Color.parseColor(color)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val left = 0f
        val top = 0f
        val right = canvas.width / 1f
        val bottom = canvas.height / 1f

        path.moveTo(left, top)
        path.lineTo(right, top)
        path.lineTo(right, bottom)
        path.lineTo(left, bottom)
        path.close()

        canvas.drawPath(path, paint)
    }
}
