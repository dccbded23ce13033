/*
 * Exposes the MultipleSwipeRefreshView of one layout; FragmentNotificationDetectionV2BindingImpl
 * supplies it from slot 2. The 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentNotificationDetectionV2Binding extends ViewDataBinding {
  public final MultipleSwipeRefreshView multipleSwipeRefresh;

  public FragmentNotificationDetectionV2Binding(Object _bindingComponent, View _root,
      MultipleSwipeRefreshView multipleSwipeRefresh) {
    super(_bindingComponent, _root, 0);
    this.multipleSwipeRefresh = multipleSwipeRefresh;
  }
}
