package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with two views and no variables.
 */
public abstract class ButtonProgressbarViewBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final TextView textView;

  public final ProgressBar progressBar;

  static {
    // 0 because there are no observable fields.
    LOCAL_FIELD_COUNT = 0;
  }

  public ButtonProgressbarViewBinding(Object _bindingComponent, View _root,
      TextView textView, ProgressBar progressBar) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
    this.progressBar = progressBar;
  }
}
