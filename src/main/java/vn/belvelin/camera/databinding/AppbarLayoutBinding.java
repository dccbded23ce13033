/*
 * Abstract binding for the app bar layout, exposing its toolbar as a final field and offering a
 * static inflate that builds the binding with the default binding component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public abstract class AppbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbar toolbar;

  public AppbarLayoutBinding(final Object _bindingComponent, final View _root,
      final MyToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }

  /**
   * Inflates R.layout.appbar_layout; with attachToRoot false, root serves only for layout
   * parameters.
   */
  public static AppbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AppbarLayoutBinding>inflateInternal(inflater, R.layout.appbar_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
