/*
 * Signs up NEW_PHONE, a number that the sign-in screen routes to the sign-up password screen. The
 * button there must stay off while the two fields differ ("Sign2024" and "Sign2025") and turn on
 * once they match. On the code screen, a code different from the one AppRun.server() recorded for
 * the number must bring up the refusal text. AppRun.enterCode then enters the right code. The test
 * ends on MainActivity and checks that the server now holds an account for NEW_PHONE.
 */
package vn.belvelin.camera.ui.userModule.userAccount.signUp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

/**
 * Job 5: a phone number with no account leads to sign-up: a password typed twice (a different second one keeps the
 * button off), the code the stand-in sent (a wrong one is refused), then the main screen, and the account exists.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * Entering this number leads to SignUpPasswordFragment instead of the password screen used for
     * existing accounts.
     */
    private static final String NEW_PHONE = "0900000777";

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void newPhoneSignsUpWithCodeAndReachesMainScreen() throws Exception {
        FragmentActivity account = AppRun.signInScreen();
        AppRun.enter(account, "YourPhoneNumberFragment", ftel.cmr.camera.R.id.ipl_phone, NEW_PHONE);

        View screen = AppRun.shown(account, "SignUpPasswordFragment");
        MyInputLayoutV2 password = screen.findViewById(ftel.cmr.camera.R.id.ipl_pw);
        MyInputLayoutV2 again = screen.findViewById(ftel.cmr.camera.R.id.ipl_re_pw);
        ButtonProgressBarView button = screen.findViewById(ftel.cmr.camera.R.id.button_progress);
        password.editText.setText("Sign2024");
        again.editText.setText("Sign2025");
        // Called with a condition that is already true and no waiting time, just before the button
        // state is read for the mismatched pair.
        AppRun.idleUntil(() -> true, 0);
        assertFalse(button.getButtonProgressBarEnable());
        again.editText.setText("Sign2024");
        // Once the second field matches, the button may turn on only after queued work runs, so
        // the test waits for it for up to 2 s.
        AppRun.idleUntil(button::getButtonProgressBarEnable, 2000);
        AppRun.press(screen);

        // The code screen refuses a wrong code with the server's message and stays.
        View code = AppRun.shown(account, "VerifyOtpFragment");
        // The code the server object recorded for NEW_PHONE. It must exist, because the wrong code
        // below is chosen by comparison with it.
        String sent = AppRun.server().lastOtp(NEW_PHONE);
        assertNotNull(sent);
        // Picks a code that is sure to differ: "0000", or "1111" when "0000" is the code that was
        // sent. For example, sent "4821" gives "0000" and sent "0000" gives "1111".
        String wrong = sent.equals("0000") ? "1111" : "0000";
        ((vn.belvelin.camera.widgets.pinEntry.MyPinEntryLayout) code.findViewById(ftel.cmr.camera.R.id.my_pin_entry_layout))
                .getBinding().pinEntry.setText(wrong);
        AppRun.press(code);
        AppRun.idleUntil(() -> AppRun.texts(account.getWindow().getDecorView())
                .contains("The verification code is not correct"), 30000);

        // enterCode is given only the number, not a code, so it has to find the right code itself.
        AppRun.enterCode(account, NEW_PHONE);
        AppRun.started(account, MainActivity.class);
        // The account's existence is checked only after the main screen has started.
        assertNotNull(AppRun.server().account(NEW_PHONE));
    }
}
