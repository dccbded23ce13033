package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the radio button and label of one share suggestion row. The trailing 0 in super means no
 * observable fields are tracked.
 */
public abstract class ItemShareCameraSuggestionBinding extends ViewDataBinding {
  public final RadioButton rbSuggestOne;

  public final TextView tvSuggestOne;

  public ItemShareCameraSuggestionBinding(Object _bindingComponent, View _root,
      RadioButton rbSuggestOne, TextView tvSuggestOne) {
    super(_bindingComponent, _root, 0);
    this.rbSuggestOne = rbSuggestOne;
    this.tvSuggestOne = tvSuggestOne;
  }
}
