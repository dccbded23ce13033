/*
 * Drives the change-password flow for AppRun.PHONE, starting from the main screen's settings tab,
 * and checks the password that AppRun.server() holds for that account. The test saves the current
 * password first, so that restore() can write it back after the flow has replaced it. The steps
 * must run in this order: a wrong current password leaves the stored one unchanged, the right one
 * moves on to the new-password screen, and the same value typed into both fields leads back to a
 * password screen while the server holds a different password.
 */
package vn.belvelin.camera.ui.userModule.userAccount.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountActivity;
import vn.belvelin.camera.ui.userModule.userSetting.AppSettingsTest;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

/**
 * Job 34 (password): signed in, the account screen's change-password row asks for the current password (a wrong one is
 * refused with the service's message), then a new one typed twice; the stand-in keeps it and the app asks the user to
 * sign in again with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private static final String NEW_PASSWORD = "Change2025";
    /**
     * Read before the flow starts. It stays null if the test stops before reading it, and then
     * restore() leaves the account's password as it is.
     */
    private String saved;

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @After
    public void restore() {
        if (saved != null) {
            // The account is read and written under the server object's lock here, as it is in the
            // test body.
            synchronized (AppRun.server()) {
                AppRun.server().account(AppRun.PHONE).password = saved;
            }
        }
        AppSettingsTest.leaveSession();
    }

    /**
     * Sets text directly on the MyInputLayoutV2 field found by id in the given screen, without
     * tapping or focusing it.
     */
    private static void type(View screen, int input, String text) {
        ((MyInputLayoutV2) screen.findViewById(input)).editText.setText(text);
    }

    @Test
    public void currentPasswordIsCheckedThenTheNewOneIsKept() throws Exception {
        synchronized (AppRun.server()) {
            saved = AppRun.server().account(AppRun.PHONE).password;
        }
        // The settings tab's account row opens the account screen; its second row changes the password.
        FragmentActivity account = AppSettingsTest.fromSettings("Account", UserAccountActivity.class);
        View rows = AppSettingsTest.shown(account, "AccountFragment");
        AppRun.idleUntil(() -> AppRun.texts(rows).contains("Password"), 5000);
        AppSettingsTest.tapText(rows, "Password");

        // The wrong password goes in first, so the assertion after the refusal message shows that
        // a refused attempt changes nothing stored.
        AppRun.enter(account, "YourPasswordFragment", ftel.cmr.camera.R.id.ipl_pw, "Wrong2024");
        // The refusal text is searched for in the whole window rather than only in the fragment's
        // view.
        AppRun.idleUntil(() -> AppRun.texts(account.getWindow().getDecorView()).contains("The password is not correct"), 30000);
        assertEquals(saved, AppRun.server().account(AppRun.PHONE).password);
        AppRun.enter(account, "YourPasswordFragment", ftel.cmr.camera.R.id.ipl_pw, AppRun.PASSWORD);

        View newPassword = AppRun.shown(account, "SignUpPasswordFragment");
        // Both fields get the same NEW_PASSWORD; SignUpTest shows that differing values keep this
        // screen's button off.
        type(newPassword, ftel.cmr.camera.R.id.ipl_pw, NEW_PASSWORD);
        type(newPassword, ftel.cmr.camera.R.id.ipl_re_pw, NEW_PASSWORD);
        AppRun.press(newPassword);

        // The stand-in keeps the new password; the app opens the password screen to sign in again.
        FragmentActivity again = (FragmentActivity) AppRun.next(account, UserAccountActivity.class);
        AppRun.shown(again, "YourPasswordFragment");
        // Only inequality with the saved password is asserted; the stored value is never compared
        // with NEW_PASSWORD itself.
        assertNotEquals(saved, AppRun.server().account(AppRun.PHONE).password);
    }
}
