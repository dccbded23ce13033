/*
 * Abstract binding for an auto-play option row, holding a root ConstraintLayout, a RadioButton and
 * a TextView, each set once by the constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAutoPlaySettingsConfigBinding extends ViewDataBinding {
  public final RadioButton radioButton;

  public final ConstraintLayout rootLayout;

  public final TextView textView;

  /**
   * The order is root, radio button, then text; the subclass passes slots 0, 2 and 1 to match it.
   */
  public ItemAutoPlaySettingsConfigBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, RadioButton radioButton,
      TextView textView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.radioButton = radioButton;
    this.textView = textView;
  }
}
