/*
 * Gives a result screen typed handles on four views, a coordinator layout, a button, a toolbar and
 * a recycler view, as final fields. A subclass finds the views in the inflated layout and hands
 * them to the constructor, which stores each one once.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public abstract class FragmentResultV2Binding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorSnackBar;

  @NonNull
  public final MyButtonApp myButton;

  @NonNull
  public final MyToolbar myToolbar;

  @NonNull
  public final RecyclerView rvResult;

  public FragmentResultV2Binding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorSnackBar, MyButtonApp myButton, MyToolbar myToolbar,
      RecyclerView rvResult) {
    super(_bindingComponent, _root, 0);
    this.coordinatorSnackBar = coordinatorSnackBar;
    this.myButton = myButton;
    this.myToolbar = myToolbar;
    this.rvResult = rvResult;
  }
}
