/*
 * Binds the two variables of button_apply_view to its label TextView. setClickListener and
 * setResetEnable store the value, set a dirty bit and schedule a rebind. executeBindings then
 * copies and clears the flags under the lock and updates only the parts whose bit, or the
 * full-rebind bit 0x4, is set. The listener goes to the label's click handler, and the enable flag
 * picks both the label's text color and its enabled state.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.utils.binding.BindingAdaptersKt;
import vn.belvelin.camera.widgets.button.ButtonProgressBarHorizontalView;

public class ButtonApplyViewBindingImpl extends ButtonApplyViewBinding {

  // dirty bits: 0x1 click listener, 0x2 enabled, 0x4 full rebind
  public long mDirtyFlags = -1L;

  public ButtonApplyViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, null));
  }

  private ButtonApplyViewBindingImpl(DataBindingComponent bindingComponent, View[] roots,
                                     Object[] bindings) {
    super(bindingComponent, roots[0]
        , (ButtonProgressBarHorizontalView) bindings[2]
        , (TextView) bindings[0]
        );
    this.progressButton.setTag(null);
    ((View) bindings[1]).setTag(null);
    this.label.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Any other id returns false, so the caller learns the variable is not part of this layout; a
    // value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    // 28 is the binding id of the click listener, 12 the one of enabled
    if (28 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (12 == variableId) {
      setResetEnable((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public final void setResetEnable(Boolean Enabled) {
    this.mResetEnable = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    int labelTextColorEnabledColorOrDisabledColor = 0;
    Boolean enabledValue = mResetEnable;
    boolean enabledJavaLangBooleanFalse = false;

    // 0x6 matches a changed enable flag or a full rebind. Example: setResetEnable(null) sets 0x2,
    // safeUnbox gives false and the label gets the disabled color; setResetEnable(true) gives
    // nice_blue.
    if ((dirtyFlags & 0x6L) != 0) {
      enabledJavaLangBooleanFalse = ViewDataBinding.safeUnbox(enabledValue);
      if (enabledJavaLangBooleanFalse) {
          dirtyFlags |= 0x10L;
      } else {
          dirtyFlags |= 0x8L;
      }
      labelTextColorEnabledColorOrDisabledColor = ((enabledJavaLangBooleanFalse) ? (getColorFromResource(label, R.color.nice_blue)) : (getColorFromResource(label, R.color.color_disable_btn_right_dialog)));
    }
    // 0x5 matches a new click listener or a full rebind; a null listener is handed to
    // setOnClickListener unchanged.
    if ((dirtyFlags & 0x5L) != 0) {
      this.label.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.label.setTextColor(labelTextColorEnabledColorOrDisabledColor);
      BindingAdaptersKt.setEnabledSafe(this.label, enabledValue);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
