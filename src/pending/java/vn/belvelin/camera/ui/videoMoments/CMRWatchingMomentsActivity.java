/*
 * Shows one stored moment in a fragment that matches its type. The presenter created here gets the
 * launching intent's extras and looks up the moment's type. It then calls back showImageMoment or
 * showVideoMoment, which add the image or video fragment with the id in its arguments. The key
 * "moment id" is the one the moment presenters in this package read. returnMomentId sends the
 * presenter's momentId out again under a different key, "ID Moment".
 */
package vn.belvelin.camera.ui.videoMoments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ftel.cmr.camera.R;

import shared.common.utils.AppUtils;

import camera.client.core.ui.moments.CMRWatchingMomentsView;
import camera.client.core.ui.moments.image.ImageMomentListener;
import camera.client.core.ui.moments.image.WatchingImageMomentFragment;
import camera.client.core.ui.moments.video.VideoMomentListener;
import camera.client.core.ui.moments.video.WatchingVideoMomentFragment;
import camera.client.core.base.view.activity.BaseBindingActivity;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;

public class CMRWatchingMomentsActivity extends BaseBindingActivity implements CMRWatchingMomentsView, ImageMomentListener,VideoMomentListener {
    @Override
    public BasePresenterActivity createPresenter() {
        BasePresenterActivity presenter = new CMRWatchingMomentsPresenter();
        presenter.view = this;
        // The extras are handed over whole, so the presenter's own "moment id" lookup works
        // against the intent that opened this screen.
        presenter.savedState = getIntent().getExtras();
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void showImageMoment(int id) {
        String TAG = WatchingImageMomentFragment.class.getSimpleName();
        // The tag check stops a second copy from being added. If the activity is recreated, the
        // fragment manager restores the earlier fragment under the same tag.
        if (getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            Fragment fragment = new WatchingImageMomentFragment();
            Bundle argument = new Bundle();
            // This key must match the one read by WatchingImageMomentPresenter.
            argument.putInt("moment id", id);
            fragment.setArguments(argument);
            AppUtils.addFragment(this, fragment, TAG);
        }
    }

    @Override
    public void showVideoMoment(int id) {
        String TAG = WatchingVideoMomentFragment.class.getSimpleName();
        if (getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            Fragment fragment = new WatchingVideoMomentFragment();
            Bundle argument = new Bundle();
            // This key must match the one read by WatchingVideoMomentPresenter.
            argument.putInt("moment id", id);
            fragment.setArguments(argument);
            AppUtils.addFragment(this, fragment, TAG);
        }
    }

    @Override
    public void returnMomentId() {
        Bundle bundle = new Bundle();
        // The cast works because createPresenter always builds a CMRWatchingMomentsPresenter,
        // which holds the id the presenter read on creation.
        bundle.putInt("ID Moment",((CMRWatchingMomentsPresenter) presenter).momentId);
        AppUtils.openForResult(this,bundle,100);
    }

}
