/*
 * Abstract binding for the management screen layout, exposing its app bar and swipe-refresh
 * container as final fields set by the constructor; the 0 given to ViewDataBinding means no
 * observable fields are tracked.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentMainManagementBinding extends ViewDataBinding {
  @NonNull
  public final MultipleSwipeRefreshView multipleSwipeRefresh;

  @NonNull
  public final MyAppbarLayout myAppbar;

  public FragmentMainManagementBinding(Object _bindingComponent, View _root,
      MultipleSwipeRefreshView multipleSwipeRefresh, MyAppbarLayout myAppbar) {
    super(_bindingComponent, _root, 0);
    this.multipleSwipeRefresh = multipleSwipeRefresh;
    this.myAppbar = myAppbar;
  }
}
