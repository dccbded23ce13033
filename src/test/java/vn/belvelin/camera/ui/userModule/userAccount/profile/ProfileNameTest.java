/*
 * Changes the first name of the PHONE account on the profile screen, reached through the settings
 * tab's "My profile" entry. The old name is read from AppRun.server() into before; restore() uses
 * it to write the name back, and the test waits for it to appear as the sign that the profile has
 * loaded. A name made only of spaces must leave the progress button disabled, while "Lan Anh"
 * enables it. A tap then sends the name, and the test waits for the server to hold it and for the
 * dialog tagged "DialogNormalFragment_ERRORHTTP" to show the success text.
 */
package vn.belvelin.camera.ui.userModule.userAccount.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.databinding.FragmentProfileBinding;
import vn.belvelin.camera.databinding.FragmentUpdateNameUserBinding;
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountActivity;
import vn.belvelin.camera.ui.userModule.userSetting.AppSettingsTest;

/** Job 34 (profile part): the signed-in user changes the name on the profile screen; the stand-in keeps it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileNameTest {
    /**
     * The account number that restore() and every server check use in this class.
     */
    private static final String PHONE = "0900000001";
    private String before;

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @After
    public void restore() {
        // Writes the name back only if the test got as far as reading it.
        if (before != null) AppRun.server().account(PHONE).firstName = before;
        AppSettingsTest.leaveSession();
    }

    @Test
    public void aNewNameIsKeptByTheServiceAndAnEmptyOneIsRefused() throws Exception {
        before = AppRun.server().account(PHONE).firstName;
        // The settings tab's "My profile" opens the account screen's profile.
        FragmentActivity account = AppSettingsTest.fromSettings("My profile", UserAccountActivity.class);
        View profileView = AppSettingsTest.shown(account, "ProfileFragment");
        // The old name on screen shows that the profile has read the account; only then is its
        // binding used.
        AppRun.idleUntil(() -> AppRun.texts(profileView).contains(before), 10000);
        FragmentProfileBinding profile = DataBindingUtil.getBinding(profileView);
        AppRun.tap(profile.nameText);

        FragmentUpdateNameUserBinding edit = DataBindingUtil.getBinding(AppSettingsTest.shown(account, "UpdateNameUserFragment"));
        // Three spaces, so the name is not empty but holds no visible character.
        edit.inputLayoutPhone.setText("   ");
        edit.inputLayoutPhone.onBackPressed();
        // A name of spaces only keeps the button disabled, so nothing can be sent.
        assertFalse(edit.progressButton.getButtonProgressBarEnable());

        edit.inputLayoutPhone.setText("Lan Anh");
        edit.inputLayoutPhone.onBackPressed();
        assertTrue(edit.progressButton.getButtonProgressBarEnable());
        AppRun.tap(edit.progressButton.getBinding().button);
        // Waits up to 10 s for the server object to hold the new first name before asserting it.
        AppRun.idleUntil(() -> "Lan Anh".equals(AppRun.server().account(PHONE).firstName), 10000);
        assertEquals("Lan Anh", AppRun.server().account(PHONE).firstName);
        // The service's answer is shown to the user.
        AppRun.idleUntil(() -> account.getSupportFragmentManager().findFragmentByTag("DialogNormalFragment_ERRORHTTP") != null, 5000);
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                account.getSupportFragmentManager().findFragmentByTag("DialogNormalFragment_ERRORHTTP");
        // The fragment can be attached before its Dialog exists, so a second wait comes before
        // getDialog() is used.
        AppRun.idleUntil(() -> dialog.getDialog() != null, 5000);
        assertTrue(AppRun.texts(dialog.getDialog().getWindow().getDecorView()).contains("Your name has been updated"));
    }
}
