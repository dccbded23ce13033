/*
 * Butter Knife view binder for PlayVideoRecordFragment. The constructor looks up each view by id
 * inside the source view, checks its type and stores it in the matching fragment field. unbind
 * clears the same eight fields, so any field added on one side must be added on the other. The
 * binding holds the fragment only until unbind, and it can be unbound once.
 */
package vn.belvelin.camera.ui.videoRecord.videoRecord;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ftel.cmr.camera.R;

import vn.belvelin.camera.lib.widget.player.view.FunVideoView;

public class PlayVideoRecordFragment_ViewBinding implements Unbinder {
  public PlayVideoRecordFragment target;

  /**
   * findRequiredView throws IllegalStateException when an id is missing from source, and castView
   * throws when the view has another type. The "field '...'" text names the field in those error
   * messages, so a layout missing any of these ids fails here and not later.
   */
  public PlayVideoRecordFragment_ViewBinding(PlayVideoRecordFragment target, View source) {
    this.target = target;

    target.ctlParent = Utils.castView(Utils.findRequiredView(source, R.id.ctl_parent, "field 'ctlParent'"), R.id.ctl_parent, "field 'ctlParent'", ConstraintLayout.class);
    target.tvTimerFullRecord = Utils.castView(Utils.findRequiredView(source, R.id.tv_timer_full_record, "field 'tvTimerFullRecord'"), R.id.tv_timer_full_record, "field 'tvTimerFullRecord'", TextView.class);
    target.rvRecords = Utils.castView(Utils.findRequiredView(source, R.id.rv_records, "field 'rvRecords'"), R.id.rv_records, "field 'rvRecords'", RecyclerView.class);
    target.funVideoView = Utils.castView(Utils.findRequiredView(source, R.id.video_view, "field 'funVideoView'"), R.id.video_view, "field 'funVideoView'", FunVideoView.class);
    target.ivSwitchAutoPlay = Utils.castView(Utils.findRequiredView(source, R.id.iv_switch_auto_play, "field 'ivSwitchAutoPlay'"), R.id.iv_switch_auto_play, "field 'ivSwitchAutoPlay'", AppCompatImageView.class);
    target.viewRoot = Utils.castView(Utils.findRequiredView(source, R.id.view_root, "field 'viewRoot'"), R.id.view_root, "field 'viewRoot'", CoordinatorLayout.class);
    target.viewAnchorEmpty = Utils.castView(Utils.findRequiredView(source, R.id.view_anchor_empty, "field 'viewAnchorEmpty'"), R.id.view_anchor_empty, "field 'viewAnchorEmpty'", FrameLayout.class);
    target.groupRecord = Utils.castView(Utils.findRequiredView(source, R.id.group_record, "field 'groupRecord'"), R.id.group_record, "field 'groupRecord'", Group.class);
  }

  @Override
  public void unbind() {
    PlayVideoRecordFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binder no longer holds on to
    // the fragment after unbinding.
    this.target = null;

    // Nulling every bound view lets the fragment outlive its view hierarchy without keeping those
    // views alive.
    target.ctlParent = null;
    target.tvTimerFullRecord = null;
    target.rvRecords = null;
    target.funVideoView = null;
    target.ivSwitchAutoPlay = null;
    target.viewRoot = null;
    target.viewAnchorEmpty = null;
    target.groupRecord = null;
  }
}
