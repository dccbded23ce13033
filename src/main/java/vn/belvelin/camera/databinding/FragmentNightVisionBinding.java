/*
 * Exposes the RecyclerView of one layout; FragmentNightVisionBindingImpl takes it from slot 2 of
 * its mapped views. The 0 passed up means no observable fields are tracked.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNightVisionBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public FragmentNightVisionBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
