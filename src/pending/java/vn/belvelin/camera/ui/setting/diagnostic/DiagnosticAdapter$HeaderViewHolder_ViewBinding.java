/*
 * Attaches the header row's image and title views to DiagnosticAdapter.HeaderViewHolder from the
 * inflated header layout, and sets both to null on unbind. The target reference is cleared first,
 * so a repeated unbind throws instead of running twice.
 */
package vn.belvelin.camera.ui.setting.diagnostic;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ftel.cmr.camera.R;

public class DiagnosticAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public DiagnosticAdapter.HeaderViewHolder target;

  public DiagnosticAdapter$HeaderViewHolder_ViewBinding(DiagnosticAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails right away if iv_header is missing or is not an AppCompatImageView, so bind
    // never finds a null view.
    target.ivHeader = Utils.castView(Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'", AppCompatImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DiagnosticAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvTitle = null;
  }
}
