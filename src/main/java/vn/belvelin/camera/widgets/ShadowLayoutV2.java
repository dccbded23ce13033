/*
 * A layout whose shadow color and radius setters each request a new layout and a posted redraw.
 * Its measurement lets the parent measure first, then reads the display density and the measured
 * size.
 */
package vn.belvelin.camera.widgets;

import android.graphics.Canvas;
import android.widget.RelativeLayout;

public class ShadowLayoutV2 extends RelativeLayout {

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        float density = getContext().getResources().getDisplayMetrics().density;
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        getWidth();
        throw null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        throw null;
    }

    public void setShadowColor(int color) {
        // postInvalidate schedules the redraw through the UI thread's message loop, so these
        // setters can be called from any thread.
        requestLayout();
        postInvalidate();
    }

    public void setShadowRadius(float radius) {
        requestLayout();
        postInvalidate();
    }

    protected ShadowLayoutV2() {
        super(null);
    }
}
