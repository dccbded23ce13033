/*
 * A TextView that measures to the parent's size when the spec is EXACTLY and to zero in every
 * other case.
 */
package vn.belvelin.camera.lib.video3.controller

import android.annotation.SuppressLint
import android.widget.TextView

@SuppressLint("ViewConstructor")
class MeasureTextView protected constructor() : TextView(null) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            // MeasureSpec.getSize is never negative, so 0 > widthSize is always false and AT_MOST
            // gives 0; the height follows the same rule.
            MeasureSpec.AT_MOST -> if (0 > widthSize) widthSize else 0
            else -> 0
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> if (0 > heightSize) heightSize else 0
            else -> 0
        }
        setMeasuredDimension(width, height)
    }
}
