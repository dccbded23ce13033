/*
 * Each offset change posts a ScrollRangeRunnable to the activity's app bar, passing this listener
 * and the AppBarLayout. verticalOffset is not passed on, so the runnable reads the app bar's state
 * when it runs.
 */
package vn.belvelin.camera.ui.familiarFacesV1.moment;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Offset listener; lastOffset starts at -1, meaning the scroll range has not been recorded yet.
 */
class MomentAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final FamiliarMomentActivity activity;
    public int lastOffset;

    public MomentAppBarOffsetListener(FamiliarMomentActivity activity) {
        this.activity = activity;
        this.lastOffset = -1;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, final int verticalOffset) {
        // The work is posted rather than done inline. It then runs after the current layout pass,
        // when getTotalScrollRange reflects the measured children.
        activity.getViewBinding().appBarLayout.post(new ScrollRangeRunnable(this, appBarLayout));
    }
}
