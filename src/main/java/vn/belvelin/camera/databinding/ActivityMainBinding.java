/*
 * Abstract binding for the main activity layout, exposing its container, snack bar coordinator,
 * button, tabs and pager, plus a click action variable whose setter the concrete subclass
 * implements.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function0;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorSnackBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Kotlin no-argument function run when the button is clicked; it is null until a caller sets it,
   * and while null a click does nothing.
   */
  public Function0 mOnClickAction;

  public ActivityMainBinding(final Object _bindingComponent, final View _root,
      final ConstraintLayout constraintLayout, final CoordinatorLayout coordinatorSnackBar,
      final AppCompatImageView button, final TabLayout tabLayout, final ViewPager2 viewPager2) {
    super(_bindingComponent, _root, 0);
    this.constraintLayout = constraintLayout;
    this.coordinatorSnackBar = coordinatorSnackBar;
    this.button = button;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  public Function0 getOnClickAction() {
    return mOnClickAction;
  }

  /**
   * Implementations must store the action and schedule a rebind; the concrete class does both and
   * notifies observers under variable id 108.
   */
  public abstract void setOnClickAction(@Nullable Function0 OnClickAction);
}
