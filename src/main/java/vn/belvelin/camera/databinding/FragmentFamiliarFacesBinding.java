/*
 * Holds a layout's swipe-refresh view and app bar as final fields that a subclass constructor sets
 * once. It declares no variables, so nothing in it changes after creation.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentFamiliarFacesBinding extends ViewDataBinding {
  @NonNull
  public final MultipleSwipeRefreshView swipeRefresh;

  @NonNull
  public final MyAppbarLayout myAppbar;

  public FragmentFamiliarFacesBinding(Object _bindingComponent, View _root,
      MultipleSwipeRefreshView swipeRefresh, MyAppbarLayout myAppbar) {
    super(_bindingComponent, _root, 0);
    this.swipeRefresh = swipeRefresh;
    this.myAppbar = myAppbar;
  }
}
