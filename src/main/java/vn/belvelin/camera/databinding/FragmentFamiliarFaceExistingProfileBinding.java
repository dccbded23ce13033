/*
 * Holds the button-with-progress view and the swipe-refresh view of the familiar-face existing
 * profile screen. A generated subclass supplies both once, and they are final afterwards.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentFamiliarFaceExistingProfileBinding extends ViewDataBinding {
  @NonNull
  public final ButtonProgressBarView buttonProgressBar;

  @NonNull
  public final MultipleSwipeRefreshView multipleSwipeRefresh;

  public FragmentFamiliarFaceExistingProfileBinding(Object _bindingComponent, View _root,
      ButtonProgressBarView buttonProgressBar,
      MultipleSwipeRefreshView multipleSwipeRefresh) {
    // Passing 0 means the binding watches no observable local fields.
    super(_bindingComponent, _root, 0);
    this.buttonProgressBar = buttonProgressBar;
    this.multipleSwipeRefresh = multipleSwipeRefresh;
  }
}
