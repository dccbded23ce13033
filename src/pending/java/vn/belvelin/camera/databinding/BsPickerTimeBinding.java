package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.WheelTimePicker;
import vn.belvelin.camera.widgets.button.ButtonApplyView;

/**
 * Per the casts in the Impl, titleView holds the WheelTimePicker and descriptionView holds the
 * tv_title text view.
 */
public abstract class BsPickerTimeBinding extends ViewDataBinding {
  public final ButtonApplyView button;

  public final WheelTimePicker titleView;

  public final TextView descriptionView;

  public BsPickerTimeBinding(Object _bindingComponent, View _root,
      ButtonApplyView button, WheelTimePicker titleView,
      TextView descriptionView) {
    // 0 observable local fields.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }
}
