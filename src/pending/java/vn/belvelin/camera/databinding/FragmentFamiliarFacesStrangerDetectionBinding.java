package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

/**
 * Binding for the stranger detection screen; it holds no variables, only four views.
 */
public abstract class FragmentFamiliarFacesStrangerDetectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fab;

  @NonNull
  public final MultipleSwipeRefreshView swipeRefresh;

  @NonNull
  public final MyAppbarLayout appbar;

  /**
   * View at the sticky header slot, exposed so the screen can use it to block touches.
   */
  @NonNull
  public final View touchBlocker;

  public FragmentFamiliarFacesStrangerDetectionBinding(Object _bindingComponent, View _root,
      AppCompatImageView fab, MultipleSwipeRefreshView swipeRefresh,
      MyAppbarLayout appbar, View touchBlocker) {
    super(_bindingComponent, _root, 0);
    this.fab = fab;
    this.swipeRefresh = swipeRefresh;
    this.appbar = appbar;
    this.touchBlocker = touchBlocker;
  }
}
