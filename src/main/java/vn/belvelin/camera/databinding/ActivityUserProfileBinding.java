/*
 * Abstract binding for the user profile layout, exposing a profile layout, app bar, toolbar, tabs
 * and view pager as final fields that the concrete subclass sets once.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import vn.belvelin.camera.widgets.MyProfileLayout;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final MyProfileLayout profileLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Zero observed fields are passed up because this layout binds no observable data; the subclass
   * supplies the views in this parameter order.
   */
  public ActivityUserProfileBinding(final Object _bindingComponent, final View _root,
      final MyProfileLayout profileLayout, final AppBarLayout appBar, final MyToolbar toolbar,
      final TabLayout tabLayout, final ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.profileLayout = profileLayout;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
