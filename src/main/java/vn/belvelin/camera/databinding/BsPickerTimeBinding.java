package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.WheelTimePicker;
import vn.belvelin.camera.widgets.button.ButtonApplyView;

/**
 * Per the casts in the Impl, tpTimepicker holds the WheelTimePicker and tvTitle holds the
 * tv_title text view.
 */
public abstract class BsPickerTimeBinding extends ViewDataBinding {
  public final ButtonApplyView button;

  public final WheelTimePicker tpTimepicker;

  public final TextView tvTitle;

  public BsPickerTimeBinding(Object _bindingComponent, View _root,
      ButtonApplyView button, WheelTimePicker tpTimepicker,
      TextView tvTitle) {
    // 0 observable local fields.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.tpTimepicker = tpTimepicker;
    this.tvTitle = tvTitle;
  }
}
