/*
 * Checks that an account the server marks as having an expired licence is led, after sign-in, to
 * PrivacyActivity, whose WarningErrorFragment shows the service's expired-licence text. The flag
 * is set on the server before sign-in and reset after each test together with the session, so
 * later tests sign in normally.
 */
package vn.belvelin.camera.ui.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.ui.userModule.userSetting.AppSettingsTest;

/** Job 36 (privacy part): the service answers 1440 for an expired licence and the app shows its warning. */
@RunWith(RobolectricTestRunner.class)
public class LicenceWarningTest {
    /**
     * The account phone whose licence flag this test sets and resets.
     */
    private static final String PHONE = "0900000001";

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @After
    public void restore() {
        // Runs after every test, including a failing one, so the expired flag and the signed-in
        // session do not carry into later tests.
        AppRun.server().setLicenceExpired(PHONE, false);
        AppSettingsTest.leaveSession();
    }

    @Test
    public void anExpiredLicenceOpensTheWarningWithTheServiceText() throws Exception {
        // Camera calls of this account are answered 1440 once it has signed in and the main screen loads them.
        AppRun.server().setLicenceExpired(PHONE, true);
        // The warning is expected as the activity started next from the main screen that sign-in
        // returns.
        FragmentActivity warning = (FragmentActivity) AppRun.next(AppRun.signIn(), PrivacyActivity.class);
        View root = warning.getSupportFragmentManager().findFragmentByTag("WarningErrorFragment").getView();
        // Waits until the fragment shows more than one text before looking for the service's
        // message among them.
        AppRun.idleUntil(() -> AppRun.texts(root).size() > 1, 5000);
        assertTrue(AppRun.texts(root).contains("The service licence of this account has expired"));
    }
}
