package vn.belvelin.camera.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vn.belvelin.camera.ui.setting.CameraSettingsTest.clickText;
import static vn.belvelin.camera.ui.setting.CameraSettingsTest.find;
import static vn.belvelin.camera.ui.setting.CameraSettingsTest.mainList;
import static vn.belvelin.camera.ui.setting.CameraSettingsTest.clickRow;
import static vn.belvelin.camera.ui.setting.CameraSettingsTest.shown;
import static vn.belvelin.camera.ui.setting.CameraSettingsTest.waitFor;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ftel.cmr.camera.R;
import standin.server.CloudState;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.ui.main.home.HomeFragment;
import vn.belvelin.camera.ui.setting.shareCameraV2.ShareCameraActivity;
import vn.belvelin.camera.ui.setting.shareCameraV2.sharingCameraName.SharingCameraNameFragment;
import vn.belvelin.camera.ui.setting.shareCameraV2.sharingCameraPhone.SharingCameraPhoneFragment;

/**
 * Camera sharing as the settings of a camera open it, signed in against the stand-in server: a company profile shares
 * through the second version of the share screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareCameraTest {

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void aCompanyCameraIsSharedByPhoneListedAndRemoved() throws Exception {
        MainActivity main = (MainActivity) AppRun.signIn();
        CloudState.Place office = AppRun.server().account(AppRun.PHONE).companies.get(0).places.get(0);
        CloudState.Camera camera = new CloudState.Camera();
        camera.serial = "5f2e8d1a7c3b9e40";
        camera.name = "Reception";
        camera.password = "cam-0005";
        synchronized (AppRun.server()) {
            office.cameras.add(camera);
        }
        try {
            switchToCompany(main);
            FragmentActivity settings = CameraSettingsTest.openSettings(main, camera.serial);
            clickRow(mainList(settings, "Share camera"), "Share camera");
            FragmentActivity share = (FragmentActivity) AppRun.next(settings, ShareCameraActivity.class);

            // No one shares the camera, and the account shares no other camera: adding a member asks for a phone.
            Fragment members = shown(share, "SharedMembersFragment");
            String add = share.getString(R.string.add_new_member);
            waitFor(members.getView(), add);
            // The toolbar's share item.
            clickText(members.getView(), share.getString(R.string.menu_share));
            SharingCameraPhoneFragment phone = (SharingCameraPhoneFragment) shown(share, "SharingCameraPhoneFragment");
            phone.binding.inputLayout.setText("09123");
            phone.onKeyboardHidden("09123");
            assertTrue(AppRun.texts(phone.getView()).contains(share.getString(R.string.msg_error_invalid_admin_phone)));
            assertFalse(phone.binding.button.getButton().isEnabled());

            // A phone with no account is given a name before the share is sent.
            phone.binding.inputLayout.setText("0912345678");
            phone.onKeyboardHidden("0912345678");
            assertTrue(phone.binding.button.getButton().isEnabled());
            phone.binding.button.getButton().performClick();
            SharingCameraNameFragment name = (SharingCameraNameFragment) shown(share, "SharingCameraNameFragment");
            name.binding.inputLayout.setText("Front desk");
            name.onKeyboardHidden("Front desk");
            name.binding.button.getButton().performClick();
            AppRun.idleUntil(() -> camera.sharers.size() == 1, 10000);
            assertEquals("0912345678", camera.sharers.get(0).phoneNumber);
            Fragment list = shown(share, "SharedMembersFragment");
            waitFor(list.getView(), "Front desk");

            // Removing the member (confirmed) ends the share on the stand-in and empties the list.
            View row = find(list.getView(), v -> v.getParent() instanceof androidx.recyclerview.widget.RecyclerView
                    && AppRun.texts(v).contains("Front desk"));
            find(row, v -> v.hasOnClickListeners()).performClick();
            AppRun.idleUntil(() -> !list.getChildFragmentManager().getFragments().isEmpty()
                    && list.getChildFragmentManager().getFragments().get(0).getView() != null, 10000);
            list.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.btn_right).performClick();
            AppRun.idleUntil(() -> camera.sharers.isEmpty(), 10000);
            waitFor(list.getView(), add);
        } finally {
            synchronized (AppRun.server()) {
                office.cameras.remove(camera);
            }
        }
    }

    /** The settings tab's profile row lists the profiles; choosing the company's switches to it, and home shows it. */
    private static void switchToCompany(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(4).select();
        AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f4") != null
                && main.getSupportFragmentManager().findFragmentByTag("f4").getView() != null, 10000);
        View root = main.getSupportFragmentManager().findFragmentByTag("f4").getView();
        waitFor(root, "First User");
        clickText(root, "First User");
        waitFor(root, "First Company");
        clickText(root, "First Company");
        AppRun.idleUntil(() -> main.<androidx.viewpager2.widget.ViewPager2>findViewById(R.id.view_pager2).getCurrentItem() == 0, 30000);
        waitFor(((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0")).getView(), "Office");
    }
}
