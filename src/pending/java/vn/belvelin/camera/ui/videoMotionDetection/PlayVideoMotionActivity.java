/*
 * Hosts the motion detection screens inside one common layout. It starts with the motion list
 * fragment. It implements navigation callbacks that swap in the detail fragment and open the video
 * record or home activities. It also reloads the list for a new time range after clearing the
 * fragment back stack. The owner dialog opens the order review screen with the camera serial and
 * active state. The presenter has no behaviour of its own, so the navigation in this file is
 * driven from the fragments through these callbacks.
 */
package vn.belvelin.camera.ui.videoMotionDetection;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ftel.cmr.camera.R;

import shared.common.utils.AppUtils;

import camera.client.core.ui.dialog.OwnerDialogFragment;
import camera.client.core.ui.dialog.OwnerDialogListener;
import camera.client.core.ui.motion.MotionRefreshable;
import camera.client.core.ui.motion.calendar.MotionDetailFragment;
import camera.client.core.ui.motion.calendar.MotionNavigator;
import camera.client.core.ui.motion.list.MotionListFragment;
import camera.client.core.ui.motion.list.MotionView;
import camera.client.core.base.UserProfileView;
import camera.client.core.base.view.activity.BaseBindingActivity;
import camera.client.core.model.motion.MotionQuery;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;
import vn.belvelin.camera.ui.home.HomeActivity;
import vn.belvelin.camera.ui.reviewOrder.ReviewOrderActivity;
import vn.belvelin.camera.ui.videoRecord.VideoRecordActivity;

public class PlayVideoMotionActivity extends BaseBindingActivity implements UserProfileView, MotionView, MotionNavigator {

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public BasePresenterActivity createPresenter() {
        // Unlike the moments activity, no savedState is set here, so the presenter gets no intent
        // extras.
        BasePresenterActivity presenter = new PlayVideoMotionPresenter();
        presenter.view = this;
        return presenter;
    }

    @Override
    public void showOwnerDialog(boolean isNew, boolean isActive, String serial) {
        OwnerDialogFragment dialogFragment = new OwnerDialogFragment();
        Bundle bundle = new Bundle();
        // The dialog and the review screen are given different "VALUE" numbers. The dialog gets 4,
        // while onReviewOrder sends 2.
        bundle.putInt("VALUE", 4);
        bundle.putBoolean("owner", isNew);
        dialogFragment.setArguments(bundle);
        dialogFragment.listener = new OwnerDialogListener() {
            @Override
            public void onReviewOrder() {
                Bundle bundle = new Bundle();
                bundle.putString("SERIAL", serial);
                bundle.putInt("VALUE", 2);
                // The boolean is sent as an int: 1 when active, 0 otherwise.
                bundle.putInt("STATUS", isActive ? 1 : 0);
                AppUtils.startActivity(PlayVideoMotionActivity.this, ReviewOrderActivity.class, bundle);
            }
        };
        // getTag is still null before the dialog is added, so it is shown without a tag.
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
    }

    @Override
    public void initViews() {
        // The list is added with its class name as the tag. refreshMotionList later finds it by
        // that tag.
        AppUtils.addFragment(this, new MotionListFragment(), MotionListFragment.class.getSimpleName());
    }

    @Override
    public void showMotionDetail(int recordId, String stringMotion) {
        Bundle bundle = new Bundle();
        // The detail fragment receives the record id under "PK_KEY" and the motion date string
        // under "DATA_MOTION". CalendarPresenter reads both keys.
        bundle.putInt("PK_KEY", recordId);
        bundle.putString("DATA_MOTION", stringMotion);
        Fragment fragment = new MotionDetailFragment();
        fragment.setArguments(bundle);
        // The fragment is replaced rather than added, so the list is no longer the visible
        // fragment while the detail is open.
        AppUtils.replaceFragment(this, fragment, MotionDetailFragment.class.getSimpleName());
    }

    @Override
    public void openVideoRecord(MotionQuery option) {
        Bundle bundle = new Bundle();
        // The query object travels as a Parcelable under "OPTION_INFO".
        bundle.putParcelable("OPTION_INFO", option);
        AppUtils.startActivity(this, VideoRecordActivity.class, bundle);
    }

    @Override
    public void goHome() {
        AppUtils.startActivityFresh(this, HomeActivity.class, null);
    }

    @Override
    public void refreshMotionList(String startTime, String endTime) {
        // Passing a null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack,
        // not just the top one.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        String TAG = MotionListFragment.class.getSimpleName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG);
        // Only a resumed list is refreshed; the pop above runs synchronously, so the list is
        // already back in place here.
        if (fragment instanceof MotionListFragment && fragment.isResumed()) {
            ((MotionRefreshable) fragment).refresh(startTime, endTime);
        }
    }
}
