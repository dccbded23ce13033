/*
 * Declares handles for a ButtonProgressBarView, an input layout and a helper TextView, plus one
 * bindable variable, a raw Function0 callback held in mListener. getListener returns the field as
 * is, which is null until it is set. setListener is abstract, so a subclass controls how a change
 * is recorded and applied.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public abstract class FragmentRenameProfileBinding extends ViewDataBinding {
  @NonNull
  public final ButtonProgressBarView button;

  @NonNull
  public final MyInputLayoutV2 iplName;

  @NonNull
  public final TextView helperText;

  public Function0 mListener;

  public FragmentRenameProfileBinding(Object _bindingComponent, View _root,
      ButtonProgressBarView button, MyInputLayoutV2 iplName, TextView helperText) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.iplName = iplName;
    this.helperText = helperText;
  }

  public Function0 getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable Function0 listener);
}
