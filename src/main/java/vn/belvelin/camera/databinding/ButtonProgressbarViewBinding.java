/*
 * Abstract binding for the button_progressbar_view layout that exposes a TextView named button and
 * a ProgressBar and holds no variables. inflate builds it with the default binding component and
 * passes through whether the view attaches to the given parent.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public abstract class ButtonProgressbarViewBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final TextView button;

  public final ProgressBar progressbar;

  static {
    // Zero, the same local-field count the constructor hands to the base.
    LOCAL_FIELD_COUNT = 0;
  }

  public ButtonProgressbarViewBinding(Object _bindingComponent, View _root,
      TextView button, ProgressBar progressbar) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.progressbar = progressbar;
  }

  public static ButtonProgressbarViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ButtonProgressbarViewBinding>inflateInternal(inflater, R.layout.button_progressbar_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
