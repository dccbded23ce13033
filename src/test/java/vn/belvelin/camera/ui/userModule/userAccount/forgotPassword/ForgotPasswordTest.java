/*
 * Tests the forgot-password path from the password screen with Robolectric, against the account
 * server that AppRun.server() provides. The first test takes the reset link, types the server's
 * last code and a new password twice, and expects the main screen. It then checks that a fresh
 * sign-in refuses AppRun.PASSWORD and accepts the new one. The second test recreates the code
 * screen's view and checks that one SMS broadcast starts the read-consent screen exactly once.
 * keep() and restore() save and put back the account's password around each test, so later tests
 * sharing the server still see the old password.
 */
package vn.belvelin.camera.ui.userModule.userAccount.forgotPassword;


import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.widgets.pinEntry.MyPinEntryLayout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 6: forgot password from the password screen: the code the stand-in sent and a new password typed twice sign the
 * user in; a later sign-in refuses the old password and takes the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    /**
     * The password the reset sets; restore() puts the saved one back after the test.
     */
    private static final String NEW_PASSWORD = "Reset2025";
    /**
     * The account's password as it was before the test, read in keep() and written back in
     * restore().
     */
    private String saved;

    @BeforeClass
    public static void standIns() {
        // Obtains the server once before any test in this class runs.
        AppRun.server();
    }

    @Before
    public void keep() {
        // Reads under the server object's lock, the same lock restore() holds when it writes the
        // field back.
        synchronized (AppRun.server()) {
            saved = AppRun.server().account(AppRun.PHONE).password;
        }
    }

    @After
    public void restore() {
        synchronized (AppRun.server()) {
            AppRun.server().account(AppRun.PHONE).password = saved;
        }
    }


    @Test
    public void resetWithCodeThenOnlyTheNewPasswordSignsIn() throws Exception {
        FragmentActivity account = AppRun.signInScreen();
        AppRun.enter(account, "YourPhoneNumberFragment", ftel.cmr.camera.R.id.ipl_phone, AppRun.PHONE);
        View password = AppRun.shown(account, "YourPasswordFragment");
        // The password screen's helper link leads to the code screen rather than signing in.
        AppRun.tapLink(password.findViewById(ftel.cmr.camera.R.id.text_helper));

        View code = AppRun.shown(account, "VerifyOtpFragment");
        ((MyPinEntryLayout) code.findViewById(ftel.cmr.camera.R.id.my_pin_entry_layout))
                .getBinding().pinEntry.setText(AppRun.server().lastOtp(AppRun.PHONE));
        AppRun.press(code);

        View newPassword = AppRun.shown(account, "SignUpPasswordFragment");
        ((vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2) newPassword.findViewById(ftel.cmr.camera.R.id.ipl_pw))
                .editText.setText(NEW_PASSWORD);
        ((vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2) newPassword.findViewById(ftel.cmr.camera.R.id.ipl_re_pw))
                .editText.setText(NEW_PASSWORD);
        AppRun.press(newPassword);

        // The new password signs the user in.
        AppRun.started(account, MainActivity.class);

        // Signed out, a new sign-in refuses the old password and takes the new one.
        FragmentActivity again = AppRun.signInScreen();
        AppRun.enter(again, "YourPhoneNumberFragment", ftel.cmr.camera.R.id.ipl_phone, AppRun.PHONE);
        AppRun.enter(again, "YourPasswordFragment", ftel.cmr.camera.R.id.ipl_pw, AppRun.PASSWORD);
        // Waits up to 30000 ms for the refusal text, which shows that AppRun.PASSWORD no longer
        // signs in.
        AppRun.idleUntil(() -> AppRun.texts(again.getWindow().getDecorView())
                .contains("The phone number or password is not correct"), 30000);
        AppRun.enter(again, "YourPasswordFragment", ftel.cmr.camera.R.id.ipl_pw, NEW_PASSWORD);
        // With the new password accepted, the service's code is still needed before the main
        // screen opens.
        AppRun.enterCode(again, AppRun.PHONE);
        AppRun.started(again, MainActivity.class);
    }

    @Test
    public void theCodeScreenMadeAnewAsksOnceToReadTheSms() throws Exception {
        FragmentActivity account = AppRun.signInScreen();
        AppRun.enter(account, "YourPhoneNumberFragment", ftel.cmr.camera.R.id.ipl_phone, AppRun.PHONE);
        AppRun.tapLink(AppRun.shown(account, "YourPasswordFragment").findViewById(ftel.cmr.camera.R.id.text_helper));
        AppRun.shown(account, "VerifyOtpFragment");
        Fragment code = account.getSupportFragmentManager().findFragmentByTag("VerifyOtpFragment");
        // Detached and attached again, the fragment stays and makes its view anew.
        account.getSupportFragmentManager().beginTransaction().detach(code).commitNow();
        account.getSupportFragmentManager().beginTransaction().attach(code).commitNow();
        AppRun.shown(account, "VerifyOtpFragment");

        // Play services hands over the SMS: the app asks the user, once, whether it may read it.
        account.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, new Intent("consent.READ_SMS")), SmsRetriever.SEND_PERMISSION);
        // The condition is already true, so this call only gives the main looper a turn to deliver
        // the broadcast before counting.
        AppRun.idleUntil(() -> true, 500);
        int asked = 0;
        // Drains every activity the screen started, so any extra consent request is counted.
        for (Intent i; (i = shadowOf(account).getNextStartedActivity()) != null; ) {
            if ("consent.READ_SMS".equals(i.getAction())) asked++;
        }
        assertEquals(1, asked);
    }
}
