/*
 * Routes a click on one of the footer's buttons to the footer adapter's listener: index 0 calls
 * onShareToSomeone and any other index calls onShareFromContact.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharingCamera.adapter;

import android.view.View;

public final class FooterClickListener implements View.OnClickListener {
    public final int index;
    public final SharingCameraFooterAdapter.SharingCameraFooterViewHolder holder;

    public FooterClickListener(SharingCameraFooterAdapter.SharingCameraFooterViewHolder holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                holder.getOuterAdapter().footerListener.onShareToSomeone();
                break;
            default:
                holder.getOuterAdapter().footerListener.onShareFromContact();
                break;
        }
    }
}
