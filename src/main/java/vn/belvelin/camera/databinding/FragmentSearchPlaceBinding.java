/*
 * Exposes the two views a place-search screen works with, an input layout and a swipe-refresh
 * list, as final fields. The subclass finds them in the inflated layout and passes them in, and
 * the 0 given to ViewDataBinding means no observable fields are tracked.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public abstract class FragmentSearchPlaceBinding extends ViewDataBinding {
  @NonNull
  public final MyInputLayoutV2 inputLayout;

  @NonNull
  public final MyMultiSwipeRefreshView placeMultipleSwipeRefresh;

  public FragmentSearchPlaceBinding(Object _bindingComponent, View _root,
      MyInputLayoutV2 inputLayout, MyMultiSwipeRefreshView placeMultipleSwipeRefresh) {
    super(_bindingComponent, _root, 0);
    this.inputLayout = inputLayout;
    this.placeMultipleSwipeRefresh = placeMultipleSwipeRefresh;
  }
}
