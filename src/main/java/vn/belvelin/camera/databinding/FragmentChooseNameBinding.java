/*
 * Abstract binding for the choose-name screen that exposes its action button and its list; the
 * Impl class supplies both views from the inflated layout.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.belvelin.camera.widgets.button.MyButtonApp;

public abstract class FragmentChooseNameBinding extends ViewDataBinding {
  public final MyButtonApp button;

  public final RecyclerView recyclerView;

  public FragmentChooseNameBinding(Object _bindingComponent, View _root,
      MyButtonApp button, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.recyclerView = recyclerView;
  }
}
