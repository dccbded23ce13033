package vn.belvelin.camera.core.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ftel.cmr.camera.R;

/**
 * Binds tvHeader from the item view and releases it on unbind.
 */
public class HeaderViewHolder_ViewBinding implements Unbinder {
  public HeaderViewHolder target;

  public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
    this.target = target;

    // The view lookup fails if tv_header_common is missing or is not a TextView, so the layout has
    // to provide both.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_common, "field 'tvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderViewHolder target = this.target;
    // A second unbind() throws instead of silently doing nothing, because target has already been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}
