/*
 * Holds a layout's tab strip, title text and ViewPager2 as final fields that a subclass
 * constructor fills once. It declares no bound variables and links none of these views itself.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentFaqBinding(Object _bindingComponent, View _root,
      TabLayout tabLayout, TextView titleText, ViewPager2 viewPager) {
    // Zero observable fields are watched, so no data change here triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
