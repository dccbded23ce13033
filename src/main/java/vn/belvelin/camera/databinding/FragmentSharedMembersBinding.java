/*
 * Gives a shared-members screen typed handles on its snack-bar coordinator layout and its
 * swipe-refresh list. A subclass finds both in the inflated layout and passes them to the
 * constructor, which keeps them in final fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public abstract class FragmentSharedMembersBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorSnackBar;

  @NonNull
  public final MyMultiSwipeRefreshView multipleSwipeRefresh;

  public FragmentSharedMembersBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorSnackBar, MyMultiSwipeRefreshView multipleSwipeRefresh) {
    super(_bindingComponent, _root, 0);
    this.coordinatorSnackBar = coordinatorSnackBar;
    this.multipleSwipeRefresh = multipleSwipeRefresh;
  }
}
