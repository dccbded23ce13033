/*
 * Checks the signed-in devices screen, CMRManagementDevicesActivity, against the account's device
 * list on the server. twoPhones() rewrites that list under the server's lock to exactly two
 * entries after sign-in. revoke() taps a row's revoke action and agrees in the BottomSheetFragment
 * that asks first. The first test reaches the screen through the settings tab's privacy review,
 * while the second builds it directly with open(). AppSettingsTest.leaveSession runs after every
 * test.
 */
package vn.belvelin.camera.ui.managementDevices;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ftel.cmr.camera.R;
import standin.server.CloudState;
import standin.server.StandInServer;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment;
import vn.belvelin.camera.databinding.ItemPrivacyReviewModeBinding;
import vn.belvelin.camera.ui.privacyReview.PrivacyReviewActivity;
import vn.belvelin.camera.ui.setting.CameraSettingsTest;
import vn.belvelin.camera.ui.userModule.userSetting.AppSettingsTest;

/**
 * The logged-in phones screen as the privacy review opens it, signed in, against the stand-in server: the account's
 * phones are listed, and a revoked one leaves the server's list and the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagementDevicesTest {

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @org.junit.After
    public void restore() {
        AppSettingsTest.leaveSession();
    }

    @Test
    public void listsPhonesAndRevokesOne() throws Exception {
        vn.belvelin.camera.ui.main.MainActivity main = (vn.belvelin.camera.ui.main.MainActivity) AppRun.signIn();
        // Runs after sign-in, so whatever devices the account held are replaced by these two
        // before the screen reads them.
        StandInServer server = twoPhones();
        // The settings tab's privacy review: its signed-in devices card's "View all" opens the list.
        FragmentActivity review = AppSettingsTest.settingsEntry(main, "Privacy review", PrivacyReviewActivity.class);
        androidx.recyclerview.widget.RecyclerView cards = AppSettingsTest.list(AppSettingsTest.shown(review, "PrivacyPreviewModeFragment"));
        // At least two cards are needed, because the devices card is read at position 1.
        AppRun.idleUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 1, 10000);
        cards.scrollToPosition(1);
        // Scrolls first and waits, so a holder is bound at position 1 before its binding is read.
        AppRun.idleUntil(() -> cards.findViewHolderForAdapterPosition(1) != null, 5000);
        ItemPrivacyReviewModeBinding devices = DataBindingUtil.getBinding(cards.findViewHolderForAdapterPosition(1).itemView);
        AppRun.tap(devices.constraint);
        FragmentActivity activity = (FragmentActivity) AppRun.next(review, CMRManagementDevicesActivity.class);
        Fragment list = CameraSettingsTest.shown(activity, "ListDevicesFragment");
        // Waits until the tablet row shows, which means the list has loaded.
        CameraSettingsTest.waitFor(list.getView(), "Old tablet");
        assertTrue(AppRun.texts(list.getView()).contains("Work phone"));

        // The revoke action of the tablet's row asks first; agreeing signs it out on the server.
        revoke(list, "Old tablet");
        // The server's list drops to one device once the revoke reaches it; it is read under the
        // lock, since the app thread changes it.
        AppRun.idleUntil(() -> {
            synchronized (server) {
                return server.account("0900000001").devices.size() == 1;
            }
        }, 10000);
        AppRun.idleUntil(() -> !AppRun.texts(list.getView()).contains("Old tablet"), 10000);

        activity.finish();
        // A freshly built screen loads the list again, so it reflects the server's state after the
        // revoke.
        Fragment reopened = CameraSettingsTest.shown(open(), "ListDevicesFragment");
        AppRun.idleUntil(() -> AppRun.texts(reopened.getView()).contains("Work phone"), 15000);
        assertFalse(AppRun.texts(reopened.getView()).contains("Old tablet"));
        assertTrue(AppRun.texts(reopened.getView()).contains("Work phone"));
    }

    @Test
    public void revokingTheFirstRowKeepsTheSession() throws Exception {
        AppRun.signIn();
        twoPhones();
        FragmentActivity activity = open();
        Fragment list = CameraSettingsTest.shown(activity, "ListDevicesFragment");
        CameraSettingsTest.waitFor(list.getView(), "Work phone");
        // The first row is another phone, not this one: revoking it removes the row and keeps this session.
        revoke(list, "Work phone");
        AppRun.idleUntil(() -> !AppRun.texts(list.getView()).contains("Work phone"), 10000);
        assertTrue(AppRun.texts(list.getView()).contains("Old tablet"));
        // The screen stays open, which shows the session was kept.
        assertFalse(activity.isFinishing());
    }

    private static StandInServer twoPhones() {
        StandInServer server = AppRun.server();
        synchronized (server) {
            CloudState.Account account = server.account("0900000001");
            // Clears the list first so that exactly these two devices are present, in this order,
            // whatever sign-in or earlier tests left.
            account.devices.clear();
            account.devices.add(device("d-work", "Work phone"));
            account.devices.add(device("d-tablet", "Old tablet"));
        }
        return server;
    }

    /** Taps the revoke action of the row showing name and agrees in the sheet that asks first. */
    private static void revoke(Fragment list, String name) {
        // The row is the direct child of a RecyclerView whose texts include the name.
        View row = CameraSettingsTest.find(list.getView(), v -> v.getParent() instanceof androidx.recyclerview.widget.RecyclerView
                && AppRun.texts(v).contains(name));
        AppRun.tap(row.findViewById(R.id.tv_revoke_device));
        AppRun.idleUntil(() -> !list.getChildFragmentManager().getFragments().isEmpty(), 5000);
        // The confirmation sheet is taken as the first child fragment of the list fragment; the
        // cast requires it to be a BottomSheetFragment.
        BottomSheetFragment sheet = (BottomSheetFragment) list.getChildFragmentManager().getFragments().get(0);
        AppRun.idleUntil(() -> sheet.getView() != null, 5000);
        // btn_right is the sheet's agree action.
        AppRun.tap(sheet.getView().findViewById(R.id.btn_right));
    }

    private static CloudState.Device device(String id, String name) {
        CloudState.Device device = new CloudState.Device();
        device.deviceId = id;
        device.deviceName = name;
        return device;
    }

    private static FragmentActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CMRManagementDevicesActivity.class);
        // Built and set up directly with an intent on the application context, without going
        // through the privacy review.
        return Robolectric.buildActivity(CMRManagementDevicesActivity.class, intent).setup().get();
    }
}
