/*
 * Abstract binding for the app bar banner layout, exposing a banner view and a toolbar; the static
 * inflate method creates a binding from that layout using the default binding component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.widgets.banner.MyBannerView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public abstract class AppbarBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyBannerView bannerView;

  @NonNull
  public final MyToolbar toolbar;

  public AppbarBannerLayoutBinding(final Object _bindingComponent, final View _root,
      final MyBannerView bannerView, final MyToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.bannerView = bannerView;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is false the inflated views are not added to root, which then serves only
   * for layout parameters.
   */
  public static AppbarBannerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AppbarBannerLayoutBinding>inflateInternal(inflater, R.layout.appbar_banner_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
