/*
 * Declares a MyMultiSwipeRefreshView and a MyButtonApp of one layout for direct access.
 * FragmentOptionsShareCameraBindingImpl supplies them from slots 2 and 4, and no observable fields
 * are tracked.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public abstract class FragmentOptionsShareCameraBinding extends ViewDataBinding {
  public final MyMultiSwipeRefreshView swipeRefresh;

  public final MyButtonApp button;

  public FragmentOptionsShareCameraBinding(Object _bindingComponent, View _root,
      MyMultiSwipeRefreshView swipeRefresh, MyButtonApp button) {
    super(_bindingComponent, _root, 0);
    this.swipeRefresh = swipeRefresh;
    this.button = button;
  }
}
