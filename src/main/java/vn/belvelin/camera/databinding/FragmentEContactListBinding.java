/*
 * Holds the two typed view handles of the contact list screen, a button and a list. A generated
 * subclass passes them in once, and they stay fixed.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.belvelin.camera.widgets.button.MyButtonApp;

public abstract class FragmentEContactListBinding extends ViewDataBinding {
  @NonNull
  public final MyButtonApp myButton;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentEContactListBinding(Object _bindingComponent, View _root,
      MyButtonApp myButton, RecyclerView recyclerView) {
    // Passing 0 means no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.myButton = myButton;
    this.recyclerView = recyclerView;
  }
}
