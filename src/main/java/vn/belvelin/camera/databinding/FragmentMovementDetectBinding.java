/*
 * Declares a CoordinatorLayout and a MyMultiSwipeRefreshView of one layout for direct access;
 * FragmentMovementDetectBindingImpl supplies both. The 0 passed to ViewDataBinding means no
 * observable fields are tracked.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public abstract class FragmentMovementDetectBinding extends ViewDataBinding {
  public final CoordinatorLayout snackBarContainer;

  public final MyMultiSwipeRefreshView swipeRefresh;

  public FragmentMovementDetectBinding(Object _bindingComponent, View _root,
      CoordinatorLayout snackBarContainer,
      MyMultiSwipeRefreshView swipeRefresh) {
    super(_bindingComponent, _root, 0);
    this.snackBarContainer = snackBarContainer;
    this.swipeRefresh = swipeRefresh;
  }
}
