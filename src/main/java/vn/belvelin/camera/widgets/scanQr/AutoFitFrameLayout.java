/*
 * FrameLayout whose height can be changed at runtime through setHeight, which writes the new value
 * into its layout params and requests a new layout.
 */
package vn.belvelin.camera.widgets.scanQr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AutoFitFrameLayout extends FrameLayout {
    public int currentHeight = 0;

    public void setHeight(final int currentHeight) {
        // The change applies only when the new value differs from the stored one and the stored
        // one is positive.
        if (currentHeight != this.currentHeight && this.currentHeight != 0 && this.currentHeight >= 0) {
            this.currentHeight = currentHeight;
            getLayoutParams().height = this.currentHeight;
            requestLayout();
        }
    }

    public AutoFitFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
