/*
 * An image view whose preferred size comes from two styleable dimensions, read once at
 * construction, with dp_32 as the default width and dp_50 as the default height. onMeasure takes
 * an exact parent size as given, caps the preferred size by an at-most limit, and otherwise uses
 * the preferred size.
 */
package vn.belvelin.camera.lib.video3.controller

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import vn.belvelin.camera.R

class MeasureImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    val fixedWidth: Float
    val fixedHeight: Float

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MeasureImageView, 0, 0)
        // The width is read from styleable index 1 and the height from index 0.
        fixedWidth = array.getDimension(1, context.resources.getDimension(com.example.zxing.R.dimen.dp_32))
        fixedHeight = array.getDimension(0, context.resources.getDimension(com.example.zxing.R.dimen.dp_50))
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            // A preferred 50px under AT_MOST 40 measures 40, and under AT_MOST 60 it measures 50;
            // toInt drops any fraction first.
            MeasureSpec.AT_MOST -> if (fixedWidth.toInt() > widthSize) widthSize else fixedWidth.toInt()
            else -> fixedWidth.toInt()
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> if (fixedHeight.toInt() > heightSize) heightSize else fixedHeight.toInt()
            else -> fixedHeight.toInt()
        }
        setMeasuredDimension(width, height)
    }
}
