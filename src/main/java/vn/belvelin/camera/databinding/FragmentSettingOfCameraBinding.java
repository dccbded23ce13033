/*
 * Holds the swipe-refresh container of a camera-settings screen in a final field, set once by a
 * subclass that finds it in the inflated layout.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentSettingOfCameraBinding extends ViewDataBinding {
  @NonNull
  public final MultipleSwipeRefreshView multipleSwipeRefresh;

  public FragmentSettingOfCameraBinding(Object _bindingComponent, View _root,
      MultipleSwipeRefreshView multipleSwipeRefresh) {
    super(_bindingComponent, _root, 0);
    this.multipleSwipeRefresh = multipleSwipeRefresh;
  }
}
