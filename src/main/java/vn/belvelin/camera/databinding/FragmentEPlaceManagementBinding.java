/*
 * Holds the coordinator layout, swipe-refresh view and app bar of the place management screen. The
 * values come once from a generated subclass and cannot be reassigned.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public abstract class FragmentEPlaceManagementBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MyMultiSwipeRefreshView multipleSwipeRefresh;

  @NonNull
  public final MyAppbarLayout myAppbar;

  public FragmentEPlaceManagementBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout,
      MyMultiSwipeRefreshView multipleSwipeRefresh, MyAppbarLayout myAppbar) {
    // The final 0 is the count of observable local fields; none are tracked here.
    super(_bindingComponent, _root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.multipleSwipeRefresh = multipleSwipeRefresh;
    this.myAppbar = myAppbar;
  }
}
