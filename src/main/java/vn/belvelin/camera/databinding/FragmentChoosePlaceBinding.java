/*
 * Abstract binding for the choose-place screen that exposes its action button and its list; its
 * view ids and order match those of the choose-name binding.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.belvelin.camera.widgets.button.MyButtonApp;

public abstract class FragmentChoosePlaceBinding extends ViewDataBinding {
  public final MyButtonApp button;

  public final RecyclerView recyclerView;

  public FragmentChoosePlaceBinding(Object _bindingComponent, View _root,
      MyButtonApp button, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.recyclerView = recyclerView;
  }
}
