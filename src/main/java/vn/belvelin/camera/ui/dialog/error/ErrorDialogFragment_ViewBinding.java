/*
 * ButterKnife binding for ErrorDialogFragment. The constructor looks up the three required views
 * in the inflated layout and stores them on the fragment, and unbind clears those fields again.
 */
package vn.belvelin.camera.ui.dialog.error;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import ftel.cmr.camera.R;

public class ErrorDialogFragment_ViewBinding implements Unbinder {
  public ErrorDialogFragment target;

  /**
   * Each lookup throws if its id is missing or the view has a different type, so the layout must
   * provide all three views.
   */
  @UiThread
  public ErrorDialogFragment_ViewBinding(ErrorDialogFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    ErrorDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btnRight = null;
  }
}
