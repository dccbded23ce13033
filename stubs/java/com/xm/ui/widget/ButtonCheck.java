/*
 * Stand-in for the camera vendor's SDK (com.xm.ui.widget.ButtonCheck): a check box of its UI library
 * with a text on its right; the listener is asked on each click and may keep the state from changing.
 */
package com.xm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class ButtonCheck extends CheckBox {

    public interface OnButtonClickListener {
        /** True lets the click change the state. */
        boolean onButtonClick(ButtonCheck button, boolean state);
    }

    private OnButtonClickListener listener;

    public ButtonCheck(Context context) {
        super(context);
    }

    public ButtonCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnButtonClick(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public boolean IsChecked() {
        return isChecked();
    }

    public void setRightText(String text) {
        setText(text);
    }

    @Override
    public boolean performClick() {
        if (listener != null && !listener.onButtonClick(this, !isChecked())) return false;
        return super.performClick();
    }
}
