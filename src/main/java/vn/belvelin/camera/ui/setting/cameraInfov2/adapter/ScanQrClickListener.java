/*
 * Forwards a row click from a ScanQrAdapter view holder to that adapter's Listener, ignoring the
 * clicked view and the row position.
 */
package vn.belvelin.camera.ui.setting.cameraInfov2.adapter;

import android.view.View;

public final class ScanQrClickListener implements View.OnClickListener {
    public final ScanQrAdapter.CameraInformationViewHolder viewHolder;

    public ScanQrClickListener(ScanQrAdapter.CameraInformationViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }


    @Override public void onClick(View v) {
        viewHolder.getOuterAdapter().listener.onItemClick();
    }
}
