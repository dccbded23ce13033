/*
 * Abstract binding for the lock-app layout that holds a single swipe-refresh view, assigned once
 * in the constructor, and tracks no observable fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentLockAppBinding extends ViewDataBinding {
  @NonNull
  public final MultipleSwipeRefreshView multipleSwipeRefresh;

  public FragmentLockAppBinding(Object _bindingComponent, View _root,
      MultipleSwipeRefreshView multipleSwipeRefresh) {
    super(_bindingComponent, _root, 0);
    this.multipleSwipeRefresh = multipleSwipeRefresh;
  }
}
