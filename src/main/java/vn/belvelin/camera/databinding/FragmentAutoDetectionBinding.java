/*
 * Abstract binding for the auto detection screen that exposes its multi-swipe refresh view;
 * construction and flag handling are left to FragmentAutoDetectionBindingImpl.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentAutoDetectionBinding extends ViewDataBinding {
  public final MultipleSwipeRefreshView multipleSwipeRefresh;

  public FragmentAutoDetectionBinding(Object _bindingComponent, View _root,
      MultipleSwipeRefreshView multipleSwipeRefresh) {
    super(_bindingComponent, _root, 0);
    this.multipleSwipeRefresh = multipleSwipeRefresh;
  }
}
