/*
 * Reaches PrivacyReviewActivity through the settings row and waits for the "Signed-in devices"
 * section of PrivacyPreviewModeFragment. It then compares that section's "View all" count with the
 * number of devices the server holds for the account.
 */
package vn.belvelin.camera.ui.privacyReview;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.userModule.userSetting.AppSettingsTest;

/** Job 30: the privacy review, opened from the settings tab, lists what the stand-in holds for the account. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyReviewTest {
    /**
     * The account whose device list the server is asked for; the count shown is expected to match
     * its size.
     */
    private static final String PHONE = "0900000001";

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @After
    public void restore() {
        AppSettingsTest.leaveSession();
    }

    @Test
    public void theReviewCountsTheSignedInDevicesOfTheAccount() throws Exception {
        // The settings tab's privacy-review row opens the activity.
        FragmentActivity review = AppSettingsTest.fromSettings("Privacy review", PrivacyReviewActivity.class);
        View root = AppSettingsTest.shown(review, "PrivacyPreviewModeFragment");
        AppRun.idleUntil(() -> AppRun.texts(root).contains("Signed-in devices"), 10000);
        List<String> texts = AppRun.texts(root);
        int devices = AppRun.server().account(PHONE).devices.size();
        // The search starts at the heading, so the label must come after "Signed-in devices" and
        // not from an earlier section. If the account holds 3 devices, the label must read "View
        // all (3)".
        assertTrue(texts.toString(), texts.subList(texts.indexOf("Signed-in devices"), texts.size()).contains("View all (" + devices + ")"));
    }
}
