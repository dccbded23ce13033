/*
 * Butter Knife binding for a playback row. The constructor looks up the row's five views in the
 * source view and stores them in the ItemViewHolder's fields, and unbind sets those fields back to
 * null.
 */
package vn.belvelin.camera.ui.videoRecord.videoRecord.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ftel.cmr.camera.R;

public class PlayVideoRecordAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public PlayVideoRecordAdapter.ItemViewHolder target;

  @UiThread
  public PlayVideoRecordAdapter$ItemViewHolder_ViewBinding(PlayVideoRecordAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not found in source; the quoted field name appears
    // in its error message.
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", AppCompatImageView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.ivAnr = Utils.findRequiredViewAsType(source, R.id.iv_anr, "field 'ivAnr'", AppCompatImageView.class);
    target.ivDownLoad = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownLoad'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    PlayVideoRecordAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder's fields drops its references to the row's views once unbound.
    target.ivPlay = null;
    target.tvId = null;
    target.tvTimer = null;
    target.ivAnr = null;
    target.ivDownLoad = null;
  }
}
