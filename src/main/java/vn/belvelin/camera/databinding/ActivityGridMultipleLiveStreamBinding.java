/*
 * Abstract binding for the multiple live stream grid layout, exposing a close image, a button grid
 * RecyclerView, dot tabs, an overlay view and a ViewPager2 as final fields set once by the
 * concrete subclass.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGridMultipleLiveStreamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final RecyclerView gridButtons;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ViewPager2 vpDynamic;

  /**
   * The parameter order differs from the field order; the subclass must pass views matching this
   * signature, close image first and view pager last.
   */
  public ActivityGridMultipleLiveStreamBinding(final Object _bindingComponent, final View _root,
      final AppCompatImageView closeImage, final RecyclerView gridButtons,
      final TabLayout tabDots, final View overlayView, final ViewPager2 vpDynamic) {
    super(_bindingComponent, _root, 0);
    this.closeImage = closeImage;
    this.gridButtons = gridButtons;
    this.tabDots = tabDots;
    this.overlayView = overlayView;
    this.vpDynamic = vpDynamic;
  }
}
