/*
 * Holds four typed view handles, an input layout, a button, a toolbar and a header text view, that
 * a subclass supplies once through the constructor. The fields are final, so a handle cannot be
 * swapped after binding.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;
import vn.belvelin.camera.widgets.textview.MyHeaderTextView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public abstract class FragmentPlaceChangeBinding extends ViewDataBinding {
  @NonNull
  public final MyInputLayoutV2 inputLayout;

  @NonNull
  public final MyButtonApp button;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final MyHeaderTextView headerText;

  public FragmentPlaceChangeBinding(Object _bindingComponent, View _root,
      MyInputLayoutV2 inputLayout, MyButtonApp button, MyToolbar toolbar,
      MyHeaderTextView headerText) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked, so no data change
    // ever re-binds these views.
    super(_bindingComponent, _root, 0);
    this.inputLayout = inputLayout;
    this.button = button;
    this.toolbar = toolbar;
    this.headerText = headerText;
  }
}
