/*
 * Abstract binding exposing a negative and a positive Button, a ProgressBar and title and message
 * TextViews, with three variables: a Dialog, a Boolean loading flag and a
 * BaseDialogFragment.Callback. Each getter returns its field as last stored, and the setters are
 * abstract, so applying the values to the views is left to a subclass.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.common.Dialog;
import vn.belvelin.camera.ui.dialog.v2.BaseDialogFragment;

public abstract class DialogChangeLanguageFragmentBinding extends ViewDataBinding {
  public final Button negativeButton;

  public final Button positiveButton;

  public final ProgressBar progressBar;

  public final TextView titleView;

  public final TextView messageView;

  public Dialog mDialog;

  public Boolean mLoading;

  public BaseDialogFragment.Callback mCallback;

  /**
   * Stores the mapped views as given and passes 0 local observable fields to the base.
   */
  public DialogChangeLanguageFragmentBinding(Object _bindingComponent, View _root,
      Button negativeButton, Button positiveButton,
      ProgressBar progressBar, TextView titleView, TextView messageView) {
    super(_bindingComponent, _root, 0);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  public Dialog getDialog() {
    return mDialog;
  }

  public abstract void setDialog(Dialog dialog);

  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setLoading(Boolean loading);

  public BaseDialogFragment.Callback getCallback() {
    return mCallback;
  }

  public abstract void setCallback(BaseDialogFragment.Callback callback);
}
