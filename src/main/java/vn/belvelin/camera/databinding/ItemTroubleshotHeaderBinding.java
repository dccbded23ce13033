/*
 * Holds the header text view of a troubleshooting list and tracks no observable fields; a subclass
 * supplies the view found in the inflated layout.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTroubleshotHeaderBinding extends ViewDataBinding {
  public final AppCompatTextView textView;

  /**
   * textView is the only child view exposed.
   */
  public ItemTroubleshotHeaderBinding(Object _bindingComponent, View _root,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
