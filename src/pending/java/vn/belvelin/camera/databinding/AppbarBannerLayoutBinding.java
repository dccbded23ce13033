package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.banner.MyBannerView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

/**
 * Binding for a layout with several roots, holding a banner and a toolbar.
 */
public abstract class AppbarBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyBannerView bannerView;

  @NonNull
  public final MyToolbar toolbar;

  public AppbarBannerLayoutBinding(final Object _bindingComponent, final View _root,
      final MyBannerView bannerView, final MyToolbar toolbar) {
    // The first root is passed as the main root.
    super(_bindingComponent, _root, 0);
    this.bannerView = bannerView;
    this.toolbar = toolbar;
  }
}
