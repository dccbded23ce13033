/*
 * Implements both DateNumberPickerView listener interfaces by forwarding each scroll-state change
 * and value change, together with the picker that fired it, to static handlers on
 * WheelSpinnerDatePickerView. The call also passes the spinner held from construction. That
 * spinner reference is the only state the class keeps.
 */
package com.example.datepickerspinner;

public final class WheelSpinnerDatePickerListener implements com.example.datepickerspinner.DateNumberPickerView.OnValueChangeListener, com.example.datepickerspinner.DateNumberPickerView.OnScrollListener {
    public final com.example.datepickerspinner.WheelSpinnerDatePickerView spinner;

    public WheelSpinnerDatePickerListener(com.example.datepickerspinner.WheelSpinnerDatePickerView spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onScrollStateChange(com.example.datepickerspinner.DateNumberPickerView view, int scrollState) {
        com.example.datepickerspinner.WheelSpinnerDatePickerView.handleScrollStateChange(this.spinner, view, scrollState);
    }
    @Override
    public final void onValueChange(com.example.datepickerspinner.DateNumberPickerView view, int oldVal, int newVal) {
        com.example.datepickerspinner.WheelSpinnerDatePickerView.handleValueChange(this.spinner, view, oldVal, newVal);
    }
}
