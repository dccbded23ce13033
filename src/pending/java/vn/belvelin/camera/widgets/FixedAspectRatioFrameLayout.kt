package vn.belvelin.camera.widgets

import android.content.Context
import android.widget.FrameLayout

class FixedAspectRatioFrameLayout protected constructor() : FrameLayout(null as Context?) {
    var ratio: Int = 0

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        // Height is ratio/16 of width, truncated: ratio 9, width 1600 gives 900. Ratio 0 gives
        // height 0.
        setMeasuredDimension(width, this.ratio * width / 16)
    }
}
