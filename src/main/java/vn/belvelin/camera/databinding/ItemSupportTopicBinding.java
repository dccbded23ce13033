/*
 * Holds a support-topic row's radio button and its description and title texts. Its constructor
 * takes the root view first and the binding component last, so callers must pass arguments in that
 * order.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSupportTopicBinding extends ViewDataBinding {
  public final RadioButton rbTopic;

  public final TextView tvDesTopic;

  public final TextView tvTitleTopic;

  public ItemSupportTopicBinding(View _root, RadioButton rbTopic, TextView tvDesTopic,
      TextView tvTitleTopic, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.rbTopic = rbTopic;
    this.tvDesTopic = tvDesTopic;
    this.tvTitleTopic = tvTitleTopic;
  }
}
