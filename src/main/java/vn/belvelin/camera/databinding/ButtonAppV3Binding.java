/*
 * Abstract binding holding a TextView and a background View, both supplied by the subclass after
 * mapping; it declares no variables.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonAppV3Binding extends ViewDataBinding {
  public final TextView textView;

  public final View backgroundView;

  public ButtonAppV3Binding(Object _bindingComponent, View _root,
      TextView textView, View backgroundView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
    this.backgroundView = backgroundView;
  }
}
