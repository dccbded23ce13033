/*
 * Holds the title, content and choice radio button of one night-vision option row. No data
 * variables are declared, so the subclass only captures these views and binds no values to them.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ItemNightVisionBinding extends ViewDataBinding {
  public final MaterialRadioButton choiceButton;

  public final TextView contentView;

  public final TextView titleView;

  public ItemNightVisionBinding(Object _bindingComponent, View _root,
      MaterialRadioButton choiceButton, TextView contentView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.choiceButton = choiceButton;
    this.contentView = contentView;
    this.titleView = titleView;
  }
}
