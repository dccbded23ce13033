/*
 * Floats an ImageView marker that shows a bitmap over a fixed background drawable.
 */
package com.xm.ui.widget.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import ftel.cmr.camera.R;

public class ImageViewFloater extends Floater<ImageView> {

    public ImageViewFloater(Context context, AttributeSet attrs, int defStyle, String mTextColor) {
        super(context, attrs, defStyle, mTextColor);
    }

    @Override
    public void createMarker(Context context) {
        this.mMarker = new ImageView(context);
    }

    public void setBitmap(Bitmap bitmap) {
        // A null bitmap is ignored, so the previous image and background stay in place.
        if (bitmap != null) {
            this.mMarker.setImageBitmap(bitmap);
            this.mMarker.setBackgroundResource(R.drawable.battery_low_bg);
        }
    }
}
