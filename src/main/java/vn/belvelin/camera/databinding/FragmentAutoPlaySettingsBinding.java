/*
 * Abstract binding for the auto-play settings screen that exposes its recycler view; unlike its
 * sibling bindings, its constructor takes the root view first and the binding component last.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAutoPlaySettingsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public FragmentAutoPlaySettingsBinding(View _root, RecyclerView recyclerView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
