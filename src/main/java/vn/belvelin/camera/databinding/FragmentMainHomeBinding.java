/*
 * Abstract binding for the main home layout holding three views: an app bar, a banner and a
 * swipe-refresh container, each set once by the constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.banner.BannerView;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final MultipleSwipeRefreshView multipleSwipeRefresh;

  @NonNull
  public final MyAppbarLayout myAppbar;

  @NonNull
  public final BannerView myBanner;

  /**
   * Unlike the sibling bindings, this constructor takes the root before the binding component, and
   * swaps them back when calling ViewDataBinding.
   */
  public FragmentMainHomeBinding(View _root, Object _bindingComponent,
      MyAppbarLayout myAppbar, BannerView myBanner, MultipleSwipeRefreshView multipleSwipeRefresh) {
    super(_bindingComponent, _root, 0);
    this.multipleSwipeRefresh = multipleSwipeRefresh;
    this.myAppbar = myAppbar;
    this.myBanner = myBanner;
  }
}
