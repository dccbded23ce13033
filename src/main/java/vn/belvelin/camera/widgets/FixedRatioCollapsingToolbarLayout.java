/*
 * A collapsing toolbar that sets its own height from its measured width: height is ratio
 * sixteenths of the width, and ratio comes from a layout attribute.
 */
package vn.belvelin.camera.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.jetbrains.annotations.NotNull;

import vn.belvelin.camera.R;

public class FixedRatioCollapsingToolbarLayout extends CollapsingToolbarLayout {
    public int ratio;

    public FixedRatioCollapsingToolbarLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixedRatioCollapsingToolbarLayout);
        try {
            // Index 0 of the styleable array gives the numerator. When the attribute is absent it
            // is 9, so height is 9/16 of the width.
            ratio = a.getInt(0, 9);
        } finally {
            a.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measures first, which also measures the children. Only the height is replaced
        // afterwards; the measured width is kept.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Multiplying before dividing keeps integer precision. For example, width 1080 and ratio 9
        // give 9720 / 16 = 607, truncated from 607.5.
        int height = ratio * width / 16;
        setMeasuredDimension(width, height);
    }
}
