/*
 * Signs in, opens the user access control activity with an intent carrying no extras, and waits
 * for its ListUACGroupFragment. It then follows the activity that screen starts to PrivacyActivity
 * and reads the text of its WarningErrorFragment. AppRun.server() runs once before the class, and
 * the @After hook hands the session back to AppSettingsTest.leaveSession after each test.
 */
package vn.belvelin.camera.ui.uac;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.privacy.PrivacyActivity;
import vn.belvelin.camera.ui.uac.uac.UserAccessControlActivity;
import vn.belvelin.camera.ui.userModule.userSetting.AppSettingsTest;

/**
 * Job 29: user access control lists the members of the company the session's licence names. The stand-in holds no
 * paid licence and refuses the list as expired (1440); the app leaves the list for its licence warning with the
 * service's text.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAccessControlTest {

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @After
    public void restore() {
        AppSettingsTest.leaveSession();
    }

    @Test
    public void theMemberListNeedsAPaidLicenceAndTheWarningSaysSo() throws Exception {
        AppRun.signIn();
        // The settings tab opens the activity with no extras: the list of the licence the app keeps.
        FragmentActivity uac = Robolectric.buildActivity(UserAccessControlActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserAccessControlActivity.class)).setup().get();
        // The list fragment must show before the refusal moves the app on, so the test covers the
        // path that opens the list first.
        AppSettingsTest.shown(uac, "ListUACGroupFragment");

        FragmentActivity warning = (FragmentActivity) AppRun.next(uac, PrivacyActivity.class);
        View root = AppSettingsTest.shown(warning, "WarningErrorFragment");
        // The warning fills in its text only after the reply, so the test waits up to 5000 ms for
        // more than one text; the assertion message prints every text found.
        AppRun.idleUntil(() -> AppRun.texts(root).size() > 1, 5000);
        assertTrue(AppRun.texts(root).toString(), AppRun.texts(root).contains("This company has no service licence"));
    }
}
