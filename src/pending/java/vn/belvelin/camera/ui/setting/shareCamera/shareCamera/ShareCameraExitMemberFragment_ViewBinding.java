/*
 * Connects ShareCameraExitMemberFragment to its layout. It sets the recycler and swipe-refresh
 * fields and gives the btn_app view a click listener that calls the fragment's onTextClick. The
 * button view is kept in btnAppView so unbind can detach that listener. Unbind also nulls the
 * fields and target, and a second call throws.
 */
package vn.belvelin.camera.ui.setting.shareCamera.shareCamera;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ftel.cmr.camera.R;

/**
 * Binds the list and refresh views and routes clicks on btn_app to onTextClick.
 */
public class ShareCameraExitMemberFragment_ViewBinding implements Unbinder {
    public ShareCameraExitMemberFragment target;
    /**
     * Held only so unbind can remove the listener set on it in the constructor.
     */
    public View btnAppView;

    public ShareCameraExitMemberFragment_ViewBinding(final ShareCameraExitMemberFragment shareCameraExitMemberFragment, View view) {
        this.target = shareCameraExitMemberFragment;
        shareCameraExitMemberFragment.rvCameraExist = Utils.castView(Utils.findRequiredView(view, R.id.rv_camera_exist, "field 'rvCameraExist'"), R.id.rv_camera_exist, "field 'rvCameraExist'", RecyclerView.class);
        shareCameraExitMemberFragment.swipeRfShare = Utils.castView(Utils.findRequiredView(view, R.id.swipe_rf_share, "field 'swipeRfShare'"), R.id.swipe_rf_share, "field 'swipeRfShare'", SwipeRefreshLayout.class);
        // The description names a method, so a missing btn_app is reported as the onTextClick
        // binding rather than as a field.
        View b = Utils.findRequiredView(view, R.id.btn_app, "method 'onTextClick'");
        this.btnAppView = b;
        // The debouncing listener ignores further clicks until the current one is handled, which
        // limits repeated onTextClick calls from rapid taps.
        b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                shareCameraExitMemberFragment.onTextClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
        ShareCameraExitMemberFragment shareCameraExitMemberFragment = this.target;
        if (shareCameraExitMemberFragment != null) {
            this.target = null;
            shareCameraExitMemberFragment.rvCameraExist = null;
            shareCameraExitMemberFragment.swipeRfShare = null;
            this.btnAppView.setOnClickListener(null);
            this.btnAppView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
