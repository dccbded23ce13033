/*
 * Keeps the layout's single swipe-refresh view as a final field that a subclass constructor passes
 * in. The class declares no variables, so nothing is bound to the view.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public abstract class FragmentFamiliarImageMomentBinding extends ViewDataBinding {
  @NonNull
  public final MyMultiSwipeRefreshView swipeRefresh;

  public FragmentFamiliarImageMomentBinding(Object _bindingComponent, View _root,
      MyMultiSwipeRefreshView swipeRefresh) {
    super(_bindingComponent, _root, 0);
    this.swipeRefresh = swipeRefresh;
  }
}
