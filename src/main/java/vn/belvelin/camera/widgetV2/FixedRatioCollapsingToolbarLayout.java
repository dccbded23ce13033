/*
 * Keeps the CollapsingToolbarLayout at its measured width and makes its height 0.5625 of that
 * width, which is a 16:9 ratio.
 */
package vn.belvelin.camera.widgetV2;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class FixedRatioCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public FixedRatioCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The width from the normal measure pass is kept, and the height is overridden; for
        // example, a width of 1080 gives Math.round(607.5) = 608.
        setMeasuredDimension(width, Math.round(width * 0.5625F));
    }
}
