/*
 * Records the app bar's total scroll range into the shared MomentAppBarOffsetListener when run
 * while its lastOffset is still -1.
 */
package vn.belvelin.camera.ui.familiarFacesV1.moment;

import com.google.android.material.appbar.AppBarLayout;

import ftel.cmr.camera.R;

public final class ScrollRangeRunnable implements Runnable {
    public final MomentAppBarOffsetListener listener;
    public final AppBarLayout appBarLayout;

    public ScrollRangeRunnable(MomentAppBarOffsetListener listener, AppBarLayout appBarLayout) {
        this.listener = listener;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public void run() {
        FamiliarMomentActivity familiarMomentActivity = listener.activity;
        // The looked-up title is not used
        if (familiarMomentActivity.getViewBinding().tabLayout.getSelectedTabPosition() == 0) {
            familiarMomentActivity.getString(R.string.txt_title_video);
        } else {
            familiarMomentActivity.getString(R.string.txt_title_image);
        }
        // -1 marks lastOffset as unset; later runs keep the first recorded range, e.g. a range of
        // 240 stays 240 even if the layout changes afterwards.
        if (listener.lastOffset == -1) {
            listener.lastOffset = appBarLayout.getTotalScrollRange();
        }
    }
}
