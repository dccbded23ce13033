/*
 * Base type for a place search row; its only field is the text view that shows the place, and it
 * observes no fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchPlaceBinding extends ViewDataBinding {
  public final AppCompatTextView placeText;

  public ItemSearchPlaceBinding(Object _bindingComponent, View _root,
      AppCompatTextView placeText) {
    super(_bindingComponent, _root, 0);
    this.placeText = placeText;
  }
}
