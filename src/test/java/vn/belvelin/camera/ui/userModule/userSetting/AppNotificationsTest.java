/*
 * Opens the notification settings through row 1 of the app settings list and waits until the
 * presenter holds its detection model. The test turns off the second row's switch and checks that
 * AppRun.server() records "PrivacyReviewAlert" as FALSE. It then taps the body of the first row,
 * which must open NotificationDetectionFragmentV2 without adding a "DetectionAlert" entry and
 * without changing the privacy alert. restore() empties the account's alerts map, since a missing
 * key is how the test tells that an alert was never changed.
 */
package vn.belvelin.camera.ui.userModule.userSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.AppNotificationFragmentV2;
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.AppNotificationPresenterV2;

/**
 * Job 35 (notification types): signed in, the app settings' notifications row lists the alert types; turning one off
 * is kept by the stand-in, while a tap on the body of the detection row opens its detection types instead of turning
 * it off.
 */
@RunWith(RobolectricTestRunner.class)
public class AppNotificationsTest {

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @After
    public void restore() {
        synchronized (AppRun.server()) {
            // Clears every entry under the server lock, so the next test starts with no recorded
            // alert states.
            AppRun.server().account(AppRun.PHONE).alerts.clear();
        }
        AppSettingsTest.leaveSession();
    }

    /** The row at this position, scrolled to as the user would. */
    private static View row(RecyclerView rows, int position) {
        // The position must be below the item count; for example, position 1 needs at least two
        // items.
        AppRun.idleUntil(() -> rows.getAdapter().getItemCount() > position, 5000);
        rows.scrollToPosition(position);
        // scrollToPosition only asks for a layout pass, and the view holder exists only after that
        // pass runs, hence the wait.
        AppRun.idleUntil(() -> rows.findViewHolderForAdapterPosition(position) != null, 5000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void anAlertTypeTurnedOffIsKeptAndTheDetectionRowOpensItsTypes() throws Exception {
        FragmentActivity settings = AppSettingsTest.fromSettings("App settings", AppSettingActivity.class);
        AppSettingsTest.tapRow(AppSettingsTest.list(AppSettingsTest.shown(settings, "AppInfoFragment")), 1);
        RecyclerView rows = AppSettingsTest.list(AppSettingsTest.shown(settings, "AppNotificationFragmentV2"));
        // The screen has read the alert states (the detection row only opens its types once they are in); under load
        // they may come after the toggle's answer.
        AppNotificationFragmentV2 screen = (AppNotificationFragmentV2) settings.getSupportFragmentManager().findFragmentByTag("AppNotificationFragmentV2");
        // The detection row opens its types only once this model is set, so the test waits for it
        // before tapping.
        AppRun.idleUntil(() -> ((AppNotificationPresenterV2) screen.getPresenter()).getDetectionModel() != null, 10000);

        // The privacy-review alert (second row) is turned off through its switch.
        AppRun.tap(row(rows, 1).findViewById(ftel.cmr.camera.R.id.iv_toggle));
        // Boolean.FALSE.equals is false for a missing key, so the wait ends only when an explicit
        // false has been stored.
        AppRun.idleUntil(() -> Boolean.FALSE.equals(AppRun.server().account(AppRun.PHONE).alerts.get("PrivacyReviewAlert")), 10000);

        // The detection row's body opens the detection types; the alert itself stays as it was.
        AppRun.tap(row(rows, 0));
        AppSettingsTest.shown(settings, "NotificationDetectionFragmentV2");
        // No key means that the tap on the row body never changed the detection alert.
        assertFalse(AppRun.server().account(AppRun.PHONE).alerts.containsKey("DetectionAlert"));
        assertEquals(Boolean.FALSE, AppRun.server().account(AppRun.PHONE).alerts.get("PrivacyReviewAlert"));
    }
}
