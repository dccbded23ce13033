/*
 * Holds four view handles assigned once by the constructor: two CoordinatorLayouts named for
 * bottom and top snack bars, a MyMultiSwipeRefreshView and a MyButtonApp.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public abstract class FragmentPrSharedMemberListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout snackBarBot;

  @NonNull
  public final CoordinatorLayout snackBarTop;

  @NonNull
  public final MyMultiSwipeRefreshView swipeRefresh;

  @NonNull
  public final MyButtonApp button;

  public FragmentPrSharedMemberListBinding(Object _bindingComponent, View _root,
      CoordinatorLayout snackBarBot, CoordinatorLayout snackBarTop,
      MyMultiSwipeRefreshView swipeRefresh, MyButtonApp button) {
    // Zero observable fields are registered, so field changes never trigger a rebind through this
    // binding.
    super(_bindingComponent, _root, 0);
    this.snackBarBot = snackBarBot;
    this.snackBarTop = snackBarTop;
    this.swipeRefresh = swipeRefresh;
    this.button = button;
  }
}
