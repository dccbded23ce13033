/*
 * Gives typed access to a snack bar's views: the message text, the action button, its divider, the
 * button row and the outer container. It binds no variables, so callers set text and listeners on
 * the views directly. inflate builds the snack_bar_view layout with the default binding component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public abstract class SnackBarViewBinding extends ViewDataBinding {
  /**
   * No observable fields are tracked, matching the 0 given to the super constructor.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  public final TextView actionButton;

  public final LinearLayout buttonLayout;

  public final LinearLayout container;

  public final TextView messageView;

  public final View buttonDivider;

  public SnackBarViewBinding(Object _bindingComponent, View _root,
      TextView actionButton, LinearLayout buttonLayout, LinearLayout container, TextView messageView,
      View buttonDivider) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.buttonLayout = buttonLayout;
    this.container = container;
    this.messageView = messageView;
    this.buttonDivider = buttonDivider;
  }

  public static SnackBarViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SnackBarViewBinding>inflateInternal(inflater, R.layout.snack_bar_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
