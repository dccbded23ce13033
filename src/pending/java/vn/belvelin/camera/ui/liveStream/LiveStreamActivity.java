/*
 * Activity for the live stream screen that acts as both the user-profile view and the navigator
 * for LiveStreamFragment. It creates a LiveStreamPresenter from the intent extras and adds the
 * stream fragment once, passing the presenter's serial. It also turns navigator calls into bundles
 * or MotionArgs handed to f.a.a0.a_2 helpers that target the moments, motion video, camera
 * settings and review order activities.
 */
package vn.belvelin.camera.ui.liveStream;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ftel.cmr.camera.R;

import mobile.app.main.base.UserProfileView;
import mobile.app.main.base.activity.binding.BaseBindingActivity;
import mobile.app.main.data.account.session.manager.SessionManager;
import mobile.app.main.model.parcel.MotionArgs;
import mobile.app.main.ui.livestream.live.LiveStreamFragment;
import mobile.app.main.ui.livestream.live.LiveStreamNavigator;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;
import vn.belvelin.camera.ui.reviewOrder.ReviewOrderActivity;
import vn.belvelin.camera.ui.setting.CameraSettingActivity;
import vn.belvelin.camera.ui.videoMoments.CMRWatchingMomentsActivity;
import vn.belvelin.camera.ui.videoMotionDetection.PlayVideoMotionActivity;

public class LiveStreamActivity extends BaseBindingActivity implements UserProfileView, LiveStreamNavigator {

    @Override
    public void addStreamFragment() {
        String tag = LiveStreamFragment.class.getSimpleName();
        // The fragment is added only when I(tag) returns null for the class's simple name, which
        // keeps a second copy from being added under the same tag.
        if (getSupportFragmentManager().I(tag) == null) {
            // The cast relies on createPresenter having built a LiveStreamPresenter. The serial
            // comes from that presenter, which read it from the intent's "PK_KEY" extra.
            String serial = ((LiveStreamPresenter) presenter).serial;
            Fragment fragment = new LiveStreamFragment();
            Bundle bundle = new Bundle();
            // StreamPresenter reads this "SERIAL" entry back in its constructor.
            bundle.putString("SERIAL", serial);
            fragment.setArguments(bundle);
            f.a.a0.a_2.c(this, fragment, tag);
        }
    }

    @Override
    public void openMomentDetail(int momentGroupId) {
        Bundle extras = new Bundle();
        extras.putInt("moment id", momentGroupId);
        // The value 100 is passed along with the extras to the helper for the moments screen.
        f.a.a0.a_2.r(this, CMRWatchingMomentsActivity.class, extras, 100);
    }

    @Override
    public void openMotionVideo(String serial, String motionId) {
        // Motion args combine the given serial and motion id with the session's current profile
        // and account ids, plus 0L and false.
        MotionArgs motionArgs = new MotionArgs(serial, motionId, 0L, SessionManager.getInstance().getProfileId(), SessionManager.getInstance().getAccountId(), false);
        f.a.a0.a_2.o(this, PlayVideoMotionActivity.class, motionArgs, "DATA_MOTION");
    }

    @Override
    public void openCameraSettings(boolean isShareByFamily, String deviceSerial) {
        Bundle bundle = new Bundle();
        // The boolean share flag is stored under "PK_KEY", the same key name that carries a string
        // serial elsewhere in these screens.
        bundle.putBoolean("PK_KEY", isShareByFamily);
        bundle.putString("SERIAL", deviceSerial);
        f.a.a0.a_2.n(this, CameraSettingActivity.class, bundle);
    }

    @Override
    public void openReviewOrder(String serial, int status, int isAddPackage) {
        Bundle bundle = new Bundle();
        bundle.putString("SERIAL", serial);
        bundle.putInt("VALUE", isAddPackage);
        bundle.putInt("STATUS", status);
        f.a.a0.a_2.n(this, ReviewOrderActivity.class, bundle);
    }

    @Override
    public BasePresenterActivity createPresenter() {
        // Extras can be null; LiveStreamPresenter then leaves serial null.
        BasePresenterActivity presenter = new LiveStreamPresenter(getIntent().getExtras());
        // The view is assigned before the presenter is returned, so it is set before any caller
        // uses the presenter.
        presenter.view = this;
        return presenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_common;
    }
}
