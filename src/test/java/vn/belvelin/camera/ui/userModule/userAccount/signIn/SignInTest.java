/*
 * Signs in AppRun.PHONE from the sign-in screen: the phone number, then a wrong password that must
 * bring up the refusal text, then AppRun.PASSWORD and the one-time code, ending on MainActivity
 * with a screenshot named "signed-in".
 */
package vn.belvelin.camera.ui.userModule.userAccount.signIn;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.main.MainActivity;

/** Job 3: sign in with phone number and password; a wrong password is refused, the right one reaches the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void wrongPasswordRefusedThenRightOneReachesMainScreen() throws Exception {
        FragmentActivity account = AppRun.signInScreen();
        AppRun.enter(account, "YourPhoneNumberFragment", ftel.cmr.camera.R.id.ipl_phone, AppRun.PHONE);
        // This attempt is expected to fail; the wait below looks for the refusal text anywhere in
        // the window.
        AppRun.enter(account, "YourPasswordFragment", ftel.cmr.camera.R.id.ipl_pw, "Wrong2024");
        // The server's message for a wrong password shows on the password screen, which stays.
        AppRun.idleUntil(() -> AppRun.texts(account.getWindow().getDecorView())
                .contains("The phone number or password is not correct"), 30000);

        AppRun.enter(account, "YourPasswordFragment", ftel.cmr.camera.R.id.ipl_pw, AppRun.PASSWORD);
        // enterOtp returns the activity reached after the code is entered, and the instanceof
        // check confirms that it is the main screen.
        Activity main = AppRun.enterOtp(account, AppRun.PHONE);
        assertTrue(main instanceof MainActivity);
        AppRun.screenshot(main, "signed-in");
    }
}
