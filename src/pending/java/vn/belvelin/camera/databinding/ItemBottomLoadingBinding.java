package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Bottom loading row; only its root layout is exposed.
 */
public abstract class ItemBottomLoadingBinding extends ViewDataBinding {
  public static final int loadingVariableId;

  public final LinearLayout rootLayout;

  public ItemBottomLoadingBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  static {
    // Declared as zero, but no variable setter exists in this binding.
    loadingVariableId = 0;
  }
}
