/*
 * Abstract binding for the member list layout, exposing a MyMultiSwipeRefreshView and an app bar
 * as final fields; the constructor stores both and registers no observable fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public abstract class FragmentMemberListBinding extends ViewDataBinding {
  @NonNull
  public final MyMultiSwipeRefreshView myMultiSwipeRefresh;

  @NonNull
  public final MyAppbarLayout myAppbar;

  public FragmentMemberListBinding(Object _bindingComponent, View _root,
      MyMultiSwipeRefreshView myMultiSwipeRefresh, MyAppbarLayout myAppbar) {
    super(_bindingComponent, _root, 0);
    this.myMultiSwipeRefresh = myMultiSwipeRefresh;
    this.myAppbar = myAppbar;
  }
}
