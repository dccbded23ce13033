/*
 * Abstract binding for the V2 app notification screen that exposes only its multi-swipe refresh
 * view; FragmentAppNotificationV2BindingImpl supplies the view lookup and flag handling.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentAppNotificationV2Binding extends ViewDataBinding {
  public final MultipleSwipeRefreshView multipleSwipeRefresh;

  public FragmentAppNotificationV2Binding(Object _bindingComponent, View _root,
      MultipleSwipeRefreshView multipleSwipeRefresh) {
    super(_bindingComponent, _root, 0);
    this.multipleSwipeRefresh = multipleSwipeRefresh;
  }
}
