/*
 * Wraps the base picker's value and scroll listeners so that callers receive this view instead of
 * the base picker. Each setter installs a lambda that forwards the old and new values, or the
 * scroll state, unchanged.
 */
package com.example.datepickerspinner;

import android.content.Context;
import android.util.AttributeSet;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * One wheel column of the date picker: the served NumberPicker, with value and scroll listeners
 * that hand back this view.
 */
public class DateNumberPickerView extends NumberPicker {

    public interface OnValueChangeListener {
        void onValueChange(DateNumberPickerView view, int oldVal, int newVal);
    }

    public interface OnScrollListener {
        void onScrollStateChange(DateNumberPickerView view, int scrollState);
    }

    public DateNumberPickerView(Context context) {
        super(context);
    }

    public DateNumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        // A null listener clears the base listener rather than installing a forwarder around null;
        // the scroll setter does the same.
        super.setOnValueChangedListener(listener == null ? null
                : (picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }

    public void setOnScrollListener(OnScrollListener listener) {
        super.setOnScrollListener(listener == null ? null
                : (picker, scrollState) -> listener.onScrollStateChange(this, scrollState));
    }
}
