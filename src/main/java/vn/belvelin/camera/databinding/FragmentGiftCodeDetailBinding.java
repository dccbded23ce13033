/*
 * Abstract binding for the gift code detail screen that keeps the swipe-refresh container and a
 * progress button as final fields, set once in the constructor. The 0 passed to ViewDataBinding
 * means no observable fields are tracked.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentGiftCodeDetailBinding extends ViewDataBinding {
  @NonNull
  public final MultipleSwipeRefreshView multipleSwipeRefresh;

  @NonNull
  public final ButtonProgressBarView button;

  public FragmentGiftCodeDetailBinding(Object _bindingComponent, View _root,
      MultipleSwipeRefreshView multipleSwipeRefresh, ButtonProgressBarView button) {
    super(_bindingComponent, _root, 0);
    this.multipleSwipeRefresh = multipleSwipeRefresh;
    this.button = button;
  }
}
