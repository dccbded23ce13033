/*
 * Declares the views of a two-button dialog (title, body, primary and secondary buttons) and its
 * two bound values: the Dialog whose texts fill the views, and the callback that receives button
 * clicks. The subclass implements the setters; the getters return the stored values, null until
 * set.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.common.Dialog;
import vn.belvelin.camera.ui.dialog.v2.BaseDialogFragment;

public abstract class V2DialogFragmentNormalBinding extends ViewDataBinding {
  public Dialog mDialog;

  /**
   * Read when a click happens, so replacing it takes effect on the next click.
   */
  public BaseDialogFragment.Callback mCallback;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView bodyView;

  public final TextView titleView;

  public V2DialogFragmentNormalBinding(Object _bindingComponent, View _root,
      Button primaryButton, Button secondaryButton, TextView bodyView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.bodyView = bodyView;
    this.titleView = titleView;
  }

  public BaseDialogFragment.Callback getCallback() {
    return mCallback;
  }

  public abstract void setCallback(BaseDialogFragment.Callback callback);

  public Dialog getDialog() {
    return mDialog;
  }

  public abstract void setDialog(Dialog dialog);
}
