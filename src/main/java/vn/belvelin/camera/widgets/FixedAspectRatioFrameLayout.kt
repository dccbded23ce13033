/*
 * Keeps the width FrameLayout measured and sets the height to ratio sixteenths of it: ratio 9 with
 * width 1600 gives 900. The default ratio of 0 gives zero height.
 */
package vn.belvelin.camera.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FixedAspectRatioFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var ratio: Int = 0

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        setMeasuredDimension(width, this.ratio * width / 16)
    }
}
