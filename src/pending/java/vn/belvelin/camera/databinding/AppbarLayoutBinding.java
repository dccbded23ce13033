package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.toolbar.MyToolbar;

/**
 * Binding that holds only a toolbar.
 */
public abstract class AppbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbar toolbar;

  public AppbarLayoutBinding(final Object _bindingComponent, final View _root,
      final MyToolbar toolbar) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }
}
