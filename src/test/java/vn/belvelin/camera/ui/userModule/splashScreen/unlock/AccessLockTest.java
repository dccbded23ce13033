/*
 * Tests the app-lock PIN. Turning the lock on in app settings with a faked fingerprint stores a
 * PIN that a later launch asks for. The launch tests cover a wrong then right PIN, a phone with no
 * fingerprint service, and the keyboard's Done. Turning the lock on without biometric hardware is
 * refused. The find helper searches the fragment tree across child managers, and sheet waits for
 * the passcode sheet to show a given title. Because the lock model outlives a test, the @After
 * method clears and saves it so the next test starts with no PIN.
 */
package vn.belvelin.camera.ui.userModule.splashScreen.unlock;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowServiceManager;

import ftel.cmr.camera.R;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.UserFss;
import vn.belvelin.camera.presentation.entities.AccessLockModel;
import vn.belvelin.camera.presentation.entities.AccessLockModelKtKt;
import vn.belvelin.camera.ui.bottomSheet.one.OneBottomSheetFragment;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.ui.userModule.userSetting.AppSettingActivity;
import vn.belvelin.camera.ui.userModule.userSetting.AppSettingsTest;
import vn.belvelin.camera.ui.userModule.splashScreen.enterPasscode.AccessLockEnterPasscodeBottomSheetFragment;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;

/**
 * Job 8: a lock PIN set in app settings (toggle, fingerprint, PIN, PIN again) is asked for at the next start before
 * the main screen; a wrong PIN is refused with the code's message, the right one opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessLockTest {

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    /**
     * Runs after every test, including failed ones. The PIN, the unlocking flag and the
     * wrong-entry count are reset and saved back.
     */
    @After
    public void unset() {
        // The app keeps its lock model once read (across tests too).
        AccessLockModel lock = UserFss.INSTANCE.getAccessLockModel();
        lock.setPasscode("");
        lock.setUnlocking(false);
        lock.setCountOfTimesEntriesPasscodeIncorrect(0);
        AccessLockModelKtKt.saveAccessLockModel(lock);
    }

    /**
     * Depth-first over each manager's fragments. It returns the first fragment of the type that
     * already has a view. A match without a view is skipped, but its children are still searched.
     */
    private static Fragment find(FragmentManager fragments, Class<?> type) {
        for (Fragment f : fragments.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
            // Only added fragments are descended into, because asking a detached fragment for its
            // child manager throws.
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The passcode sheet once it shows this title. */
    private static AccessLockEnterPasscodeBottomSheetFragment sheet(FragmentActivity activity, int title) {
        String text = activity.getString(title);
        // One sheet class serves both entering and re-entering the PIN, so the title tells the
        // steps apart. For example, the sheet first waits for "enter", then for "re-enter".
        AppRun.idleUntil(() -> {
            Fragment f = find(activity.getSupportFragmentManager(), AccessLockEnterPasscodeBottomSheetFragment.class);
            return f != null && text.contentEquals(((AccessLockEnterPasscodeBottomSheetFragment) f).getBinding().titleView.getText());
        }, 10000);
        // The fragment is looked up again after the wait, since the lambda cannot hand back what
        // it found.
        return (AccessLockEnterPasscodeBottomSheetFragment) find(activity.getSupportFragmentManager(), AccessLockEnterPasscodeBottomSheetFragment.class);
    }

    @Test
    public void startAsksForPinAndRefusesWrongOne() throws Exception {
        // Signed in, a fingerprint enrolled: app settings' App lock toggle asks for it, then for the new PIN twice.
        FragmentActivity settings = AppSettingsTest.fromSettings("App settings", AppSettingActivity.class);
        ((ShadowFingerprintManager) Shadow.extract(settings.getSystemService(FingerprintManager.class))).setHasEnrolledFingerprints(true);
        ((ShadowBiometricManager) Shadow.extract(settings.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // Tapping the app-info list's row with index 2 opens the lock page.
        AppSettingsTest.tapRow(AppSettingsTest.list(AppSettingsTest.shown(settings, "AppInfoFragment")), 2);
        View lockApp = AppSettingsTest.shown(settings, "LockAppFragment");
        AppRun.tap(lockApp.findViewById(R.id.iv_toggle));
        // The toggle first raises a biometric prompt; it is passed before any PIN sheet appears.
        AppRun.idleUntil(() -> ShadowBiometricPrompt.getCurrentPrompt() != null, 10000);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // The same PIN goes in twice; a mismatch would not finish turning the lock on.
        sheet(settings, R.string.v5_text_enter_passcode).getBinding().passcodeLayout.setTextPinEntry("2580");
        sheet(settings, R.string.v5_text_reenter_passcode).getBinding().passcodeLayout.setTextPinEntry("2580");
        // The lock page offers to change the passcode only once one is stored.
        AppRun.idleUntil(() -> AppRun.texts(lockApp).contains(settings.getString(R.string.v5_text_change_passcode)), 10000);

        // A fresh launch reads the saved lock and shows the unlock screen instead of the main
        // screen.
        FragmentActivity splash = (FragmentActivity) AppRun.launch().get();
        AppRun.idleUntil(() -> find(splash.getSupportFragmentManager(), UnlockAppFragment.class) != null, 30000);
        UnlockAppFragment unlock = (UnlockAppFragment) find(splash.getSupportFragmentManager(), UnlockAppFragment.class);
        TextView helper = unlock.getBinding().helperText;
        // The helper link switches from the fingerprint to the PIN sheet.
        AppRun.tapLink(helper);

        AccessLockEnterPasscodeBottomSheetFragment sheet = sheet(splash, R.string.v5_text_enter_passcode);
        sheet.getBinding().passcodeLayout.setTextPinEntry("1111");
        String incorrect = splash.getString(R.string.v5_text_passcode_is_incorrect);
        // The wrong PIN is refused through the input's hint text, and the unlock screen stays
        // resumed, so the main screen has not started.
        AppRun.idleUntil(() -> incorrect.equals(sheet.getBinding().passcodeLayout.getBinding().hintText.getText().toString()), 10000);
        assertTrue(unlock.isResumed());

        sheet.getBinding().passcodeLayout.setTextPinEntry("2580");
        AppRun.started(splash, MainActivity.class);
    }

    /** Signed in, with the lock PIN 2580 kept. */
    private static void signInWithPin() throws Exception {
        AppRun.signIn();
        AccessLockModel lock = UserFss.INSTANCE.getAccessLockModel();
        lock.setPasscode("2580");
        AccessLockModelKtKt.saveAccessLockModel(lock);
    }

    @Test
    public void withoutAFingerprintSensorTheStartOffersThePin() throws Exception {
        // A phone with no fingerprint sensor, a lock PIN kept (as a backup restores it): the start leads to the PIN.
        signInWithPin();
        // With the fingerprint service reported unavailable, the launch shows a one-button sheet
        // whose right button leads on to the PIN sheet.
        ShadowServiceManager.setServiceAvailability(Context.FINGERPRINT_SERVICE, false);

        FragmentActivity splash = (FragmentActivity) AppRun.launch().get();
        AppRun.idleUntil(() -> find(splash.getSupportFragmentManager(), OneBottomSheetFragment.class) != null, 30000);
        View disabled = find(splash.getSupportFragmentManager(), OneBottomSheetFragment.class).getView();
        AppRun.tap(((ButtonProgressBarView) disabled.findViewById(R.id.btn_right)).getBinding().button);
        sheet(splash, R.string.v5_text_enter_passcode).getBinding().passcodeLayout.setTextPinEntry("2580");
        AppRun.started(splash, MainActivity.class);
    }

    @Test
    public void doneRightAfterTheLastDigitStillUnlocks() throws Exception {
        // The keyboard's Done, pressed as the last digit goes in, leaves the sheet to check the PIN.
        signInWithPin();
        FragmentActivity splash = (FragmentActivity) AppRun.launch().get();
        AppRun.idleUntil(() -> find(splash.getSupportFragmentManager(), UnlockAppFragment.class) != null, 30000);
        AppRun.tapLink(((UnlockAppFragment) find(splash.getSupportFragmentManager(), UnlockAppFragment.class)).getBinding().helperText);
        // The digits are put straight into the input field, and Done follows at once, without any
        // idling in between.
        TextView pin = sheet(splash, R.string.v5_text_enter_passcode).getBinding().passcodeLayout.getBinding().passcodeInput;
        pin.setText("2580");
        pin.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppRun.started(splash, MainActivity.class);
    }

    @Test
    public void aPhoneWithNoBiometricHardwareIsToldTheLockCannotBeTurnedOn() throws Exception {
        // No fingerprint sensor at all: the phone has no fingerprint service and reports no biometric hardware.
        ShadowServiceManager.setServiceAvailability(Context.FINGERPRINT_SERVICE, false);
        // Biometrics are also reported unavailable. The toggle must then show the "cannot be
        // turned on" message in a one-button sheet instead of a prompt.
        FragmentActivity settings = AppSettingsTest.fromSettings("App settings", AppSettingActivity.class);
        ((ShadowBiometricManager) Shadow.extract(settings.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        AppSettingsTest.tapRow(AppSettingsTest.list(AppSettingsTest.shown(settings, "AppInfoFragment")), 2);
        View lockApp = AppSettingsTest.shown(settings, "LockAppFragment");
        AppRun.tap(lockApp.findViewById(R.id.iv_toggle));
        String notSupported = settings.getString(R.string.v5_text_feature_can_not_be_turned_on);
        AppRun.idleUntil(() -> {
            Fragment f = find(settings.getSupportFragmentManager(), OneBottomSheetFragment.class);
            return f != null && AppRun.texts(f.getView()).contains(notSupported);
        }, 10000);
    }
}
