/*
 * Opens the managing-modes screen through another test class's helper, then removes the account's
 * first company from the server before tapping that company's row, so the choice reaches the
 * server after access is gone. The flow must pass through UserAccessControlActivity into
 * PrivacyActivity, whose warning fragment shows the lost-access text. The removed company is kept
 * in a field and put back at index 0 after the test, and the session is left as well.
 */
package vn.belvelin.camera.ui.privacy;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.CloudState;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.privacyReview.ManagingModesTest;
import vn.belvelin.camera.ui.uac.uac.UserAccessControlActivity;
import vn.belvelin.camera.ui.userModule.userSetting.AppSettingsTest;

/**
 * Job 36 (privacy part): a company taken from the account while its mode is on screen: choosing it is answered 1445
 * (lost permission) and the app opens its warning with the service's text.
 */
@RunWith(RobolectricTestRunner.class)
public class LostPermissionTest {
    /**
     * The company removed from the account; it stays null if the test stopped before the removal,
     * and then nothing is put back.
     */
    private CloudState.Company taken;

    @BeforeClass
    public static void standIns() {
        // Called once for the class so the server exists before the first sign-in.
        AppRun.server();
    }

    @After
    public void restore() {
        if (taken != null) {
            synchronized (AppRun.server()) {
                AppRun.server().account(AppRun.PHONE).companies.add(0, taken);
            }
        }
        AppSettingsTest.leaveSession();
    }

    @Test
    public void aCompanyNoLongerSharedShowsTheLostPermissionWarning() throws Exception {
        FragmentActivity modes = ManagingModesTest.modes();
        // The row is found before the removal, while the screen still lists the company.
        View company = ManagingModesTest.row(modes, AppRun.server().account(AppRun.PHONE).companies.get(0).name);
        synchronized (AppRun.server()) {
            // The removal holds the server lock, like every other edit of the server's lists in
            // these tests.
            taken = AppRun.server().account(AppRun.PHONE).companies.remove(0);
        }
        // The row kept from before the removal is tapped, so the request names a company the
        // account no longer has.
        AppRun.tap(company);

        FragmentActivity uac = (FragmentActivity) AppRun.next(modes, UserAccessControlActivity.class);
        FragmentActivity warning = (FragmentActivity) AppRun.next(uac, PrivacyActivity.class);
        View root = AppSettingsTest.shown(warning, "WarningErrorFragment");
        AppRun.idleUntil(() -> AppRun.texts(root).size() > 1, 5000);
        // The texts seen are passed as the failure message, so a wrong warning shows what actually
        // appeared.
        assertTrue(AppRun.texts(root).toString(), AppRun.texts(root).contains("You no longer have access to this company"));
    }
}
