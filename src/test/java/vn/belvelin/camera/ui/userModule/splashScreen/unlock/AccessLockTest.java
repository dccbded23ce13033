package vn.belvelin.camera.ui.userModule.splashScreen.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.UserFss;
import vn.belvelin.camera.presentation.entities.AccessLockModel;
import vn.belvelin.camera.presentation.entities.AccessLockModelKtKt;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.ui.userModule.splashScreen.enterPasscode.AccessLockEnterPasscodeBottomSheetFragment;

/**
 * Job 8: with a lock PIN set, the next start asks for it before the main screen; a wrong PIN is refused with the
 * code's message, the right one opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessLockTest {

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @After
    public void unset() {
        // The app keeps its lock model once read (across tests too).
        AccessLockModel lock = UserFss.INSTANCE.getAccessLockModel();
        lock.setPasscode("");
        lock.setUnlocking(false);
        lock.setCountOfTimesEntriesPasscodeIncorrect(0);
        AccessLockModelKtKt.saveAccessLockModel(lock);
    }

    private static Fragment find(FragmentManager fragments, Class<?> type) {
        for (Fragment f : fragments.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void startAsksForPinAndRefusesWrongOne() throws Exception {
        // Signed in (up to the main screen being started).
        FragmentActivity account = AppRun.signInScreen();
        AppRun.enter(account, "YourPhoneNumberFragment", ftel.cmr.camera.R.id.ipl_phone, AppRun.PHONE);
        AppRun.enter(account, "YourPasswordFragment", ftel.cmr.camera.R.id.ipl_pw, AppRun.PASSWORD);
        AppRun.enterCode(account, AppRun.PHONE);
        AppRun.started(account, MainActivity.class);

        AccessLockModel lock = UserFss.INSTANCE.getAccessLockModel();
        lock.setPasscode("2580");
        AccessLockModelKtKt.saveAccessLockModel(lock);

        FragmentActivity splash = (FragmentActivity) AppRun.launch().get();
        AppRun.idleUntil(() -> find(splash.getSupportFragmentManager(), UnlockAppFragment.class) != null, 30000);
        UnlockAppFragment unlock = (UnlockAppFragment) find(splash.getSupportFragmentManager(), UnlockAppFragment.class);
        TextView helper = unlock.getBinding().helperText;
        AppRun.tapLink(helper);

        AppRun.idleUntil(() -> find(splash.getSupportFragmentManager(), AccessLockEnterPasscodeBottomSheetFragment.class) != null, 10000);
        AccessLockEnterPasscodeBottomSheetFragment sheet = (AccessLockEnterPasscodeBottomSheetFragment)
                find(splash.getSupportFragmentManager(), AccessLockEnterPasscodeBottomSheetFragment.class);
        sheet.getBinding().passcodeLayout.setTextPinEntry("1111");
        String incorrect = splash.getString(ftel.cmr.camera.R.string.v5_text_passcode_is_incorrect);
        AppRun.idleUntil(() -> incorrect.equals(sheet.getBinding().passcodeLayout.getBinding().hintText.getText().toString()), 10000);
        assertTrue(unlock.isResumed());

        sheet.getBinding().passcodeLayout.setTextPinEntry("2580");
        AppRun.started(splash, MainActivity.class);
    }
}
