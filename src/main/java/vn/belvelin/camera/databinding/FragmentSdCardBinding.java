/*
 * Gives an SD-card screen typed access to its swipe-refresh container and its app bar. A subclass
 * finds both in the inflated layout and passes them to the constructor, which fixes them in final
 * fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentSdCardBinding extends ViewDataBinding {
  @NonNull
  public final MultipleSwipeRefreshView multipleSwipeRefresh;

  @NonNull
  public final MyAppbarLayout myAppbar;

  public FragmentSdCardBinding(Object _bindingComponent, View _root,
      MultipleSwipeRefreshView multipleSwipeRefresh, MyAppbarLayout myAppbar) {
    super(_bindingComponent, _root, 0);
    this.multipleSwipeRefresh = multipleSwipeRefresh;
    this.myAppbar = myAppbar;
  }
}
