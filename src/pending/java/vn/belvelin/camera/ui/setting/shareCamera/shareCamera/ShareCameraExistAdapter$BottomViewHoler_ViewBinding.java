/*
 * Fills the four fields of a ShareCameraExistAdapter.BottomViewHoler from its row view when
 * constructed, and clears them again on unbind. The binding keeps the holder in target. Unbind
 * nulls both the fields and target, so it must come after construction and can succeed only once
 * per binding.
 */
package vn.belvelin.camera.ui.setting.shareCamera.shareCamera;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ftel.cmr.camera.R;

/**
 * Binds the footer views by id and checks each one has the expected widget type.
 */
public class ShareCameraExistAdapter$BottomViewHoler_ViewBinding implements Unbinder {
    public ShareCameraExistAdapter.BottomViewHoler target;

    /**
     * Each lookup throws an exception naming the field if the id is missing from the view or the
     * view found is not of the given class. A failure partway leaves the earlier fields already
     * set.
     */
    public ShareCameraExistAdapter$BottomViewHoler_ViewBinding(ShareCameraExistAdapter.BottomViewHoler bottomViewHoler, View view) {
        this.target = bottomViewHoler;
        bottomViewHoler.llShareOther = Utils.castView(Utils.findRequiredView(view, R.id.ll_share_other, "field 'llShareOther'"), R.id.ll_share_other, "field 'llShareOther'", LinearLayout.class);
        bottomViewHoler.llShareFromContact = Utils.castView(Utils.findRequiredView(view, R.id.ll_share_from_contact, "field 'llShareFromContact'"), R.id.ll_share_from_contact, "field 'llShareFromContact'", LinearLayout.class);
        bottomViewHoler.iv_share_other = Utils.castView(Utils.findRequiredView(view, R.id.iv_share_other, "field 'iv_share_other'"), R.id.iv_share_other, "field 'iv_share_other'", AppCompatImageView.class);
        bottomViewHoler.iv_share_contact = Utils.castView(Utils.findRequiredView(view, R.id.iv_share_contact, "field 'iv_share_contact'"), R.id.iv_share_contact, "field 'iv_share_contact'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        ShareCameraExistAdapter.BottomViewHoler bottomViewHoler = this.target;
        if (bottomViewHoler != null) {
            this.target = null;
            bottomViewHoler.llShareOther = null;
            bottomViewHoler.llShareFromContact = null;
            bottomViewHoler.iv_share_other = null;
            bottomViewHoler.iv_share_contact = null;
            return;
        }
        // Reached when target is already null, that is, on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
