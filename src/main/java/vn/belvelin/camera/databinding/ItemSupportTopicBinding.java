package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one support topic row. This constructor takes the root first and the binding component
 * last.
 */
public abstract class ItemSupportTopicBinding extends ViewDataBinding {
  public final RadioButton cbSelected;

  public final TextView tvBrief;

  public final TextView tvTitle;

  /**
   * The parameter order differs from the sibling bindings, so callers must pass bindingComponent
   * last.
   */
  public ItemSupportTopicBinding(View _root, RadioButton cbSelected, TextView tvBrief,
      TextView tvTitle, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.cbSelected = cbSelected;
    this.tvBrief = tvBrief;
    this.tvTitle = tvTitle;
  }
}
