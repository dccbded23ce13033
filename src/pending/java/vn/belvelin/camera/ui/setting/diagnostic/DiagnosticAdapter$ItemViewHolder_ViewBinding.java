/*
 * Attaches the issue text and the status icon of a result row to DiagnosticAdapter.ItemViewHolder.
 * unbind drops the target, then sets both fields to null, and throws if the bindings have already
 * been cleared.
 */
package vn.belvelin.camera.ui.setting.diagnostic;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ftel.cmr.camera.R;

public class DiagnosticAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public DiagnosticAdapter.ItemViewHolder target;

  public DiagnosticAdapter$ItemViewHolder_ViewBinding(DiagnosticAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // If tv_issue is missing from the row layout or is not a TextView, binding fails here, before
    // ItemViewHolder.bind can use the field.
    target.tvIssue = Utils.castView(Utils.findRequiredView(source, R.id.tv_issue, "field 'tvIssue'"), R.id.tv_issue, "field 'tvIssue'", TextView.class);
    target.ivStatus = Utils.castView(Utils.findRequiredView(source, R.id.iv_status, "field 'ivStatus'"), R.id.iv_status, "field 'ivStatus'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    DiagnosticAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIssue = null;
    target.ivStatus = null;
  }
}
