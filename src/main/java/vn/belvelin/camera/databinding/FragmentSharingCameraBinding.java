/*
 * Gives a camera-sharing screen typed handles on three views: a snack-bar coordinator layout, a
 * swipe-refresh list and a button. A subclass finds them in the inflated layout and passes them to
 * the constructor, which stores each in a final field. The 0 passed to ViewDataBinding means no
 * observable fields are tracked.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public abstract class FragmentSharingCameraBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorSnackBar;

  @NonNull
  public final MyMultiSwipeRefreshView multipleSwipeRefresh;

  @NonNull
  public final MyButtonApp myButton;

  public FragmentSharingCameraBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorSnackBar, MyMultiSwipeRefreshView multipleSwipeRefresh,
      MyButtonApp myButton) {
    super(_bindingComponent, _root, 0);
    this.coordinatorSnackBar = coordinatorSnackBar;
    this.multipleSwipeRefresh = multipleSwipeRefresh;
    this.myButton = myButton;
  }
}
