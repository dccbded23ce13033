/*
 * Abstract binding for the getting-started screen. It exposes two button TextViews, a tab layout
 * and a pager, and holds three bound variables: two Kotlin Function0 click actions and an Integer
 * status. Getters read the stored fields directly. The setters are left abstract so the
 * implementation can store the value and mark it dirty for the next rebind.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function0;

public abstract class FragmentGettingStartedBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TextView secondButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until set. In the implementation, a click with no action set does nothing.
   */
  public Function0 mFirstClickAction;

  /**
   * Boxed so it can be null. In the implementation, only the value 2 changes what the buttons are
   * bound to.
   */
  public Integer mStatus;

  public Function0 mSecondClickAction;

  public FragmentGettingStartedBinding(Object _bindingComponent, View _root,
      TextView firstButton, TextView secondButton, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public Function0 getFirstClickAction() {
    return mFirstClickAction;
  }

  public abstract void setFirstClickAction(@Nullable Function0 firstClickAction);

  public Integer getStatus() {
    return mStatus;
  }

  public abstract void setStatus(@Nullable Integer status);

  public Function0 getSecondClickAction() {
    return mSecondClickAction;
  }

  public abstract void setSecondClickAction(@Nullable Function0 secondClickAction);
}
