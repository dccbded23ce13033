/*
 * Abstract binding for the gift code screen that holds its app bar, banner and swipe-refresh
 * container as final fields. Unlike the other bindings here, its constructor takes the root view
 * before the binding component. Callers must pass them in that order, as the implementation does.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.banner.BannerView;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentGiftCodeBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final MultipleSwipeRefreshView multipleSwipeRefresh;

  @NonNull
  public final MyAppbarLayout appBar;

  public FragmentGiftCodeBinding(View view, Object _bindingComponent2,
      MyAppbarLayout appBar, BannerView bannerView, MultipleSwipeRefreshView multipleSwipeRefresh) {
    super(_bindingComponent2, view, 0);
    this.bannerView = bannerView;
    this.multipleSwipeRefresh = multipleSwipeRefresh;
    this.appBar = appBar;
  }
}
