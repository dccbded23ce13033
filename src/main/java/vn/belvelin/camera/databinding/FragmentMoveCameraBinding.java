/*
 * Declares the MyButtonApp and MyMultiSwipeRefreshView of one layout for direct access.
 * FragmentMoveCameraBindingImpl supplies both, and the 0 passed up means no observable fields are
 * tracked.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public abstract class FragmentMoveCameraBinding extends ViewDataBinding {
  public final MyButtonApp button;

  public final MyMultiSwipeRefreshView swipeRefresh;

  public FragmentMoveCameraBinding(Object _bindingComponent, View _root,
      MyButtonApp button, MyMultiSwipeRefreshView swipeRefresh) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.swipeRefresh = swipeRefresh;
  }
}
