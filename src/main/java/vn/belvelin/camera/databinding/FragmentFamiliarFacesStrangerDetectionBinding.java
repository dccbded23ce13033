/*
 * Holds four views of a layout as final fields that a subclass constructor sets once: a floating
 * image button, a swipe-refresh view, an app bar and a plain view. It declares no bound variables
 * and sets no listeners or values on these views.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentFamiliarFacesStrangerDetectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fab;

  @NonNull
  public final MultipleSwipeRefreshView swipeRefresh;

  @NonNull
  public final MyAppbarLayout myAppbar;

  @NonNull
  public final View viewDisableTouchStickyHeader;

  public FragmentFamiliarFacesStrangerDetectionBinding(Object _bindingComponent, View _root,
      AppCompatImageView fab, MultipleSwipeRefreshView swipeRefresh,
      MyAppbarLayout myAppbar, View viewDisableTouchStickyHeader) {
    // Zero observable fields are watched, so no data change here triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.fab = fab;
    this.swipeRefresh = swipeRefresh;
    this.myAppbar = myAppbar;
    this.viewDisableTouchStickyHeader = viewDisableTouchStickyHeader;
  }
}
