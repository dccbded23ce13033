/*
 * Hosts the home screen: a ViewPager2 driven by HomeTabsAdapter with swiping turned off, linked to
 * a TabLayout whose tabs are set up by HomeTabStrategy and recolored as they are selected. Tab
 * fragments reach the activity through the five listener interfaces it implements; each callback
 * either switches page or hands a target activity class, sometimes with a Bundle, an extra object
 * and key, or a request code, to helpers in f.a.a0.a_2. Results come back through
 * onActivityResult: code 1101 returns to the first tab, and other codes go to the current page's
 * fragment when it is a ThirdTabFragment. Back presses step to the first tab before the activity
 * handles them.
 */
package vn.belvelin.camera.ui.home;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ftel.cmr.camera.R;

import core.app.common.base.UserProfileView;
import core.app.common.base.activity.binding.BaseBindingActivity;
import core.app.common.binding.HomeBinding;
import core.app.common.data.local.session.holder.UserSessionHolder;
import core.app.common.data.local.session.manager.UserSessionManager;
import core.app.common.model.response.InboxNotification;
import core.app.common.model.response.MotionArgs;
import core.app.common.ui.home.HomeTabStrategy;
import core.app.common.ui.home.HomeTabsAdapter;
import core.app.common.ui.home.fifth.FifthTabListener;
import core.app.common.ui.home.fourth.callback.FourthTabListener;
import core.app.common.ui.home.main.callback.MainTabListener;
import core.app.common.ui.home.second.SecondTabListener;
import core.app.common.ui.home.third.ThirdTabFragment;
import core.app.common.ui.home.third.ThirdTabListener;
import core.app.common.widget.snackbar.CustomSnackBar;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;
import vn.belvelin.camera.ui.addCamera.AddCameraActivity;
import vn.belvelin.camera.ui.cloudService.CloudServiceActivity;
import vn.belvelin.camera.ui.gridView.CMRGridViewCameraActivity;
import vn.belvelin.camera.ui.inbox.InboxActivity;
import vn.belvelin.camera.ui.liveStream.LiveStreamActivity;
import vn.belvelin.camera.ui.managementDevices.CMRManagementDevicesActivity;
import vn.belvelin.camera.ui.managementPlace.PlaceManagementActivity;
import vn.belvelin.camera.ui.privacy.PrivacyActivity;
import vn.belvelin.camera.ui.reviewOrder.ReviewOrderActivity;
import vn.belvelin.camera.ui.support.SupportActivity;
import vn.belvelin.camera.ui.uac.UserAccessControlActivity;
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountActivity;
import vn.belvelin.camera.ui.userModule.userSetting.AppSettingActivity;
import vn.belvelin.camera.ui.videoMoments.CMRWatchingMomentsActivity;
import vn.belvelin.camera.ui.videoMotionDetection.PlayVideoMotionActivity;

public class HomeActivity
        extends BaseBindingActivity<BasePresenterActivity<UserProfileView>, HomeBinding>
        implements MainTabListener, ThirdTabListener, SecondTabListener, FourthTabListener, FifthTabListener {

    public HomeTabsAdapter adapter;
    public final TabLayoutMediator.TabConfigurationStrategy tabStrategy = new HomeTabStrategy(this);

    /**
     * Only tabs with a custom view are recolored; that view must contain tabTextView and
     * tabImageView, since both lookups are used without a null check.
     */
    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(@NonNull TabLayout.Tab tab) {
            View view = tab.getCustomView();
            if (view != null) {
                TextView tabTextView = view.findViewById(R.id.tabTextView);
                tabTextView.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.color_tab_state_text_checked));

                AppCompatImageView imageView = view.findViewById(R.id.tabImageView);
                // SRC_IN keeps the icon's shape from its alpha and fills it with the checked
                // color, so the whole icon takes that color.
                imageView.setColorFilter(getResources().getColor(R.color.color_tab_state_icon_checked), PorterDuff.Mode.SRC_IN);
            }
        }

        @Override
        public void onTabUnselected(@NonNull TabLayout.Tab tab) {
            View view = tab.getCustomView();
            if (view != null) {
                TextView tabTextView = view.findViewById(R.id.tabTextView);
                tabTextView.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.color_tab_state_text_unchecked));

                AppCompatImageView imageView = view.findViewById(R.id.tabImageView);
                imageView.setColorFilter(getResources().getColor(R.color.color_tab_state_icon_unchecked), PorterDuff.Mode.SRC_IN);
            }
        }

        @Override
        public void onTabReselected(@NonNull TabLayout.Tab tab) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initViews() {
        adapter = new HomeTabsAdapter(this);
        view.viewPager.setAdapter(adapter);
        // With swiping off, pages change only through tab taps and the setCurrentItem calls in
        // this class.
        view.viewPager.setUserInputEnabled(false);
        // attach runs after setAdapter because the mediator builds one tab per adapter page; the
        // true argument is autoRefresh, so tabs are rebuilt when the adapter's data changes.
        new TabLayoutMediator(view.tabLayout, view.viewPager, true, tabStrategy).attach();
        view.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // Keeps up to five pages on each side of the current one alive, so switching between tabs
        // does not recreate their fragments.
        view.viewPager.setOffscreenPageLimit(5);
    }

    @Override
    public void onBackPressed() {
        // consumeBackPressed is tried first and ends handling when it returns true; otherwise any
        // tab but the first goes back to tab 0, and only on tab 0 does the normal back handling
        // run.
        if (consumeBackPressed()) return;
        if (view.viewPager.getCurrentItem() == 0) super.onBackPressed();
        else view.viewPager.setCurrentItem(0);
    }

    @Override
    public BasePresenterActivity<UserProfileView> createPresenter() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1101 is the request code used by openPlaceManagement and openUserAccountForProfile;
        // result data that is not null moves to the first tab, while null data leaves the page as
        // it is.
        if (requestCode == 1101) {
            if (data != null) view.viewPager.setCurrentItem(0);
        } else {
            // forward the result to the fragment of the current page
            String tag = "f" + view.viewPager.getCurrentItem();
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment instanceof ThirdTabFragment) ((ThirdTabFragment) fragment).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void openAddCamera() {
        // Each open method passes this activity and the target class to f.a.a0.a_2; the m calls
        // pass nothing else, while n, o, p and r add a Bundle, an object with its key, a serial
        // string, or a Bundle with a request code.
        f.a.a0.a_2.m(this, AddCameraActivity.class);
    }

    @Override
    public void openAppSetting() {
        f.a.a0.a_2.m(this, AppSettingActivity.class);
    }

    @Override
    public void openCloudService() {
        f.a.a0.a_2.m(this, CloudServiceActivity.class);
    }

    @Override
    public void openInbox() {
        f.a.a0.a_2.m(this, InboxActivity.class);
    }

    @Override
    public void openSupport() {
        f.a.a0.a_2.m(this, SupportActivity.class);
    }

    @Override
    public void selectHomeTab() {
        view.viewPager.setCurrentItem(0);
    }

    @Override
    public void openGridView() {
        f.a.a0.a_2.m(this, CMRGridViewCameraActivity.class);
    }

    @Override
    public void openLiveStream(String serial) {
        // The serial is passed straight through; no null or empty check happens here.
        f.a.a0.a_2.p(this, LiveStreamActivity.class, serial);
    }

    @Override
    public void openMotionVideo(MotionArgs motion) {
        // The motion object travels under the DATA_MOTION key, which the receiving screen has to
        // read with the same key.
        f.a.a0.a_2.o(this, PlayVideoMotionActivity.class, motion, "DATA_MOTION");
    }

    @Override
    public void openUserAccessControl() {
        f.a.a0.a_2.m(this, UserAccessControlActivity.class);
    }

    @Override
    public void openPlaceManagement() {
        // Shared profiles open place management with m; other profiles use r with no Bundle and
        // request 1101, so returning with result data switches to the first tab.
        if (UserSessionManager.getInstance().isSharedProfile())
            f.a.a0.a_2.m(this, PlaceManagementActivity.class);
        else f.a.a0.a_2.r(this, PlaceManagementActivity.class, null, 1101);
    }

    @Override
    public void openMoment(int id) {
        Bundle args = new Bundle();
        // The key "moment id" contains a space and must match exactly on the receiving side;
        // request 100 has no branch of its own in onActivityResult and takes the forwarding path.
        args.putInt("moment id", id);
        f.a.a0.a_2.r(this, CMRWatchingMomentsActivity.class, args, 100);
    }

    @Override
    public void openInboxNotification(InboxNotification notification) {
        // Opens the same InboxActivity as openInbox, with the notification attached under
        // INBOX_NOTIFICATION.
        f.a.a0.a_2.o(this, InboxActivity.class, notification, "INBOX_NOTIFICATION");
    }

    @Override
    public void openReviewOrder(String serial, int deviceService) {
        Bundle args = new Bundle();
        args.putString("SERIAL", serial);
        args.putInt("VALUE", deviceService);
        f.a.a0.a_2.n(this, ReviewOrderActivity.class, args);
    }

    @Override
    public void openUserAccount() {
        // The mode is written to the shared session before the screen opens, not passed as an
        // extra; this path uses 1 and openUserAccountForProfile uses 6.
        UserSessionHolder.getInstance().getSession().accountScreenMode = 1;
        f.a.a0.a_2.m(this, UserAccountActivity.class);
    }

    @Override
    public void openDeviceManagement() {
        f.a.a0.a_2.m(this, CMRManagementDevicesActivity.class);
    }

    @Override
    public void selectThirdTab() {
        // Index 2 is the third page; true animates the scroll, unlike the jumps to tab 0
        // elsewhere.
        view.viewPager.setCurrentItem(2, true);
    }

    @Override
    public void openPrivacy() {
        Bundle args = new Bundle();
        // PK_KEY is fixed at 1 for this entry point.
        args.putInt("PK_KEY", 1);
        f.a.a0.a_2.n(this, PrivacyActivity.class, args);
    }

    @Override
    public void openUserAccountForProfile(String pkSelected) {
        // Mode 6 goes with the selected profile key in PK_KEY; request 1101 means coming back with
        // data moves to the first tab.
        UserSessionHolder.getInstance().getSession().accountScreenMode = 6;
        Bundle args = new Bundle();
        args.putString("PK_KEY", pkSelected);
        f.a.a0.a_2.r(this, UserAccountActivity.class, args, 1101);
    }

    @Override
    public void showSwitchProfileFailed() {
        String message = getString(R.string.switch_profile_failed);
        // Anchored on rootLayout with the snack_bar_v3 layout for 5000 ms; the message is set
        // between make and show.
        CustomSnackBar snackBar = CustomSnackBar.make(view.rootLayout, R.layout.snack_bar_v3, 5000, 0, 0, 0, 0);
        snackBar.setMessage(message);
        snackBar.show();
    }
}
