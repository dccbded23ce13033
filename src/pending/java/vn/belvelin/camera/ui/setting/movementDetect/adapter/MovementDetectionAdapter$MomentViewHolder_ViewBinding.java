/*
 * Binds and releases the two views of a moment setting row. The constructor finds the title text
 * and the status image by id inside the row view, casts each one, and stores them on the holder;
 * unbind clears both fields.
 */
package vn.belvelin.camera.ui.setting.movementDetect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ftel.cmr.camera.R;

public class MovementDetectionAdapter$MomentViewHolder_ViewBinding implements Unbinder {
  public MovementDetectionAdapter.MomentViewHolder target;

  public MovementDetectionAdapter$MomentViewHolder_ViewBinding(
      MovementDetectionAdapter.MomentViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if source lacks the id, so the row layout must contain both tv_title
    // and iv_status.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivStatus = Utils.castView(Utils.findRequiredView(source, R.id.iv_status, "field 'ivStatus'"), R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    MovementDetectionAdapter.MomentViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivStatus = null;
  }
}
