/*
 * Keeps one marker view floating horizontally inside a full-width strip whose height is the
 * marker's. A subclass builds the marker in createMarker, which the constructor calls before
 * adding it. setFloatOffset stores an x position that the marker is centred on, and onLayout
 * reapplies it. The centre point leaves out the marker's left padding.
 */
package com.xm.ui.widget.data;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The constructor passes only the context to FrameLayout, so attrs, defStyle and mTextColor have
 * no effect here.
 */
public abstract class Floater<T extends View> extends FrameLayout {
    public T mMarker;
    private int mOffset;

    public Floater(Context context, AttributeSet attrs, int defStyle, String mTextColor) {
        super(context);
        // createMarker must assign mMarker, because addView on the next line uses it.
        this.createMarker(context);
        this.addView(this.mMarker, new LayoutParams(-2, -2, Gravity.LEFT | Gravity.TOP));
    }

    public abstract void createMarker(Context paramContext);

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // With a measured width of 100, left padding 10 and an offset of 200, the centre is 45 and
        // the marker spans 155 to 255.
        int baseOffset = (this.mMarker.getMeasuredWidth() - mMarker.getPaddingLeft()) / 2;
        int itemOffset = mOffset - baseOffset;
        this.mMarker.layout(itemOffset, 0, itemOffset + this.mMarker.getMeasuredWidth(), this.mMarker.getMeasuredHeight());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), this.mMarker.getMeasuredHeight());
    }

    /**
     * This shifts the marker already laid out, with no new layout pass, so it needs a measured
     * marker to centre correctly.
     */
    public void setFloatOffset(int offset) {
        this.mOffset = offset;

        int baseOffset = (this.mMarker.getMeasuredWidth() - this.mMarker.getPaddingLeft()) / 2;
        int itemOffset = mOffset - baseOffset;
        // The shift is the difference between the target left edge and the current one, so
        // repeated calls with the same offset move nothing.
        this.mMarker.offsetLeftAndRight(itemOffset - this.mMarker.getLeft());
    }
}
