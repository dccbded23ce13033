/*
 * Abstract binding for a bottom loading row that keeps only its root LinearLayout and offers
 * inflate from item_bottom_loading.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public abstract class ItemBottomLoadingBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block, so it is not a compile-time constant.
   */
  public static final int loadingVariableId;

  public final LinearLayout rootLayout;

  public ItemBottomLoadingBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  static {
    loadingVariableId = 0;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app set one.
   */
  public static ItemBottomLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBottomLoadingBinding>inflateInternal(inflater, R.layout.item_bottom_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
