/*
 * Abstract binding for a place label item that keeps one TextView, labelText, set once by the
 * constructor and never replaced.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAddPlaceLableTextBinding extends ViewDataBinding {
  public final TextView labelText;

  public ItemAddPlaceLableTextBinding(Object _bindingComponent, View _root,
      TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.labelText = labelText;
  }
}
