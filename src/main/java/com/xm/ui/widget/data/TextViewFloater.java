/*
 * Floats a centred, white-on-grey TextView marker that shows a progress percentage or any text.
 */
package com.xm.ui.widget.data;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import ftel.cmr.camera.R;

public class TextViewFloater extends Floater<TextView> {

    public TextViewFloater(Context context, AttributeSet attrs, int defStyle, String mTextColor) {
        super(context, attrs, defStyle, mTextColor);
    }

    @Override
    public void createMarker(Context context) {
        this.mMarker = new TextView(context);
        this.mMarker.setTextColor(Color.WHITE);
        this.mMarker.setGravity(Gravity.CENTER);
        this.mMarker.setBackgroundColor(getResources().getColor(R.color.cover_gray));
    }

    public void setProgressText(int progress) {
        // The value is not clamped, so 42 shows "42%" and 150 shows "150%".
        this.mMarker.setText(progress + "%");
    }

    public void setOtherContent(String text) {
        this.mMarker.setText(text);
    }
}
