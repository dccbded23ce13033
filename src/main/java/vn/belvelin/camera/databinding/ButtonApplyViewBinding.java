/*
 * Abstract binding for the button_apply_view layout, which inflate builds with the default binding
 * component. It exposes a ButtonProgressBarHorizontalView and a label TextView and holds two
 * variables, a click listener and a Boolean enable flag, whose setters are left abstract.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.widgets.button.ButtonProgressBarHorizontalView;

public abstract class ButtonApplyViewBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  /**
   * Written by the subclass's setClickListener and read on the next executeBindings; the getter
   * returns it as last stored.
   */
  public View.OnClickListener mClickListener;

  /**
   * May be null; ButtonApplyViewBindingImpl unboxes null to false.
   */
  public Boolean mResetEnable;

  public final ButtonProgressBarHorizontalView progressButton;

  public final TextView label;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ButtonApplyViewBinding(Object _bindingComponent, View _root,
      ButtonProgressBarHorizontalView progressButton, TextView label) {
    super(_bindingComponent, _root, 0);
    this.progressButton = progressButton;
    this.label = label;
  }

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public Boolean getResetEnable() {
    return mResetEnable;
  }

  public abstract void setResetEnable(Boolean enabled);

  public static ButtonApplyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ButtonApplyViewBinding>inflateInternal(inflater, R.layout.button_apply_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
