/*
 * Fills the server's account with as many other devices as its maxDevices allows, then signs in
 * and walks the device-limit flow. The refusal sheet's right button opens the device list, whose
 * button raises a logout confirmation. The confirmation's left button is pressed once to check
 * that it returns to the list; then the confirmation is accepted and the sent code entered. The
 * account must end with one device. fill and restore share the saved list so that the account's
 * own devices come back after the test.
 */
package vn.belvelin.camera.ui.userModule.userAccount.devices;

import static org.junit.Assert.assertEquals;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.server.CloudState;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.bottomSheet.one.OneBottomSheetFragment;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;

/**
 * Job 7: an account already signed in on the most devices allowed: the sign-in offers to manage devices, the device
 * list signs the others out after a confirmation and the code the stand-in sent, and the sign-in goes on to the main
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TooManyDevicesTest {
    /**
     * This holds the account's devices from before the test. It is an instance field because JUnit
     * creates a new instance for each test method, so each fill saves into an empty list.
     */
    private final List<CloudState.Device> saved = new ArrayList<>();

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Before
    public void fill() {
        // Reads and writes of the device list here, in restore and in the final assertion all lock
        // the object AppRun.server() returns. That keeps them from interleaving with other code
        // that locks it.
        synchronized (AppRun.server()) {
            CloudState.Account account = AppRun.server().account(AppRun.PHONE);
            saved.addAll(account.devices);
            account.devices.clear();
            // Exactly maxDevices entries, numbered from 1, fill the account to its limit. With the
            // limit of 3 that the refusal text below states, the entries are Other phone 1 to
            // Other phone 3.
            for (int i = 1; i <= account.maxDevices; i++) {
                CloudState.Device device = new CloudState.Device();
                device.deviceId = "other-phone-" + i;
                device.deviceName = "Other phone " + i;
                account.devices.add(device);
            }
        }
    }

    @After
    public void restore() {
        synchronized (AppRun.server()) {
            CloudState.Account account = AppRun.server().account(AppRun.PHONE);
            account.devices.clear();
            account.devices.addAll(saved);
        }
    }

    /**
     * The search is depth-first through nested fragment managers, matching a shown
     * OneBottomSheetFragment by its title text, since several such sheets appear in this flow. It
     * returns null when no sheet with that title is shown.
     */
    private static OneBottomSheetFragment sheet(FragmentManager fragments, String title) {
        for (Fragment f : fragments.getFragments()) {
            if (f instanceof OneBottomSheetFragment && f.getView() != null
                    && ((OneBottomSheetFragment) f).getBinding().tvTitle.getText().toString().equals(title)) {
                return (OneBottomSheetFragment) f;
            }
            OneBottomSheetFragment inner = f.isAdded() ? sheet(f.getChildFragmentManager(), title) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Waits up to 30000 ms for the titled sheet, then looks it up again to press its right button,
     * because the lambda cannot hand out what it found.
     */
    private static void pressRight(FragmentActivity activity, String title) {
        AppRun.idleUntil(() -> sheet(activity.getSupportFragmentManager(), title) != null, 30000);
        AppRun.tap(sheet(activity.getSupportFragmentManager(), title).getBinding().btnRight.getBinding().button);
    }

    @Test
    public void signingOtherDevicesOutLetsSignInGoOn() throws Exception {
        FragmentActivity account = AppRun.signInScreen();
        AppRun.enter(account, "YourPhoneNumberFragment", ftel.cmr.camera.R.id.ipl_phone, AppRun.PHONE);
        AppRun.enter(account, "YourPasswordFragment", ftel.cmr.camera.R.id.ipl_pw, AppRun.PASSWORD);

        // The server's refusal names the limit; its sheet opens the device list.
        pressRight(account, "Your account is already signed in on 3 devices, the most allowed."
                + " Sign out of one of them to continue.");
        android.view.View devices = AppRun.shown(account, "DevicesFragment");
        AppRun.idleUntil(() -> AppRun.texts(devices).contains("Other phone 2"), 30000);
        // Sign the listed devices out: the confirmation's Close goes back to the list, whose Continue asks again.
        String confirm = account.getString(ftel.cmr.camera.R.string.v5_text_title_confirm_logout_devices);
        android.view.View button = ((ButtonProgressBarView) devices.findViewById(ftel.cmr.camera.R.id.button)).getBinding().button;
        AppRun.tap(button);
        AppRun.idleUntil(() -> sheet(account.getSupportFragmentManager(), confirm) != null, 30000);
        AppRun.tap(sheet(account.getSupportFragmentManager(), confirm).getBinding().btnLeft.getBinding().button);
        // Waiting for the confirmation to close before pressing the list's button again makes the
        // second tap raise a fresh confirmation, not land on the closing one.
        AppRun.idleUntil(() -> sheet(account.getSupportFragmentManager(), confirm) == null, 10000);
        AppRun.tap(button);
        pressRight(account, confirm);

        AppRun.enterCode(account, AppRun.PHONE);
        AppRun.started(account, MainActivity.class);
        synchronized (AppRun.server()) {
            // The listed devices are signed out; this one is signed in.
            assertEquals(1, AppRun.server().account(AppRun.PHONE).devices.size());
        }
    }
}
