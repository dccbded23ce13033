/*
 * Abstract binding for the calendar filter screen that exposes its apply button and its recycler
 * view; the Impl class supplies both from the inflated layout.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.belvelin.camera.widgets.button.ButtonApplyView;

public abstract class FragmentCalendarFilterBinding extends ViewDataBinding {
  public final ButtonApplyView applyButton;

  public final RecyclerView recyclerView;

  public FragmentCalendarFilterBinding(Object _bindingComponent, View _root,
      ButtonApplyView applyButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.applyButton = applyButton;
    this.recyclerView = recyclerView;
  }
}
