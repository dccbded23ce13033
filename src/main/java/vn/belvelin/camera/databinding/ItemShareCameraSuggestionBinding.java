/*
 * Holds the radio button and sharer-name text view of a share-suggestion row for a binding
 * subclass; the 0 passed up means no observable fields are tracked.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemShareCameraSuggestionBinding extends ViewDataBinding {
  public final RadioButton checkBox;

  public final TextView sharerName;

  public ItemShareCameraSuggestionBinding(Object _bindingComponent, View _root,
      RadioButton checkBox, TextView sharerName) {
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.sharerName = sharerName;
  }
}
