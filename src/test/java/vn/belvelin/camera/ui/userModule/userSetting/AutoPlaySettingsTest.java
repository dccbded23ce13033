/*
 * Checks the auto-play choice in the app settings, which is kept in the app's Room database rather
 * than on the server. choices opens row 3 and waits for four items, and chosen reads the stored
 * settingId. Tapping the choice that is already checked, position 1, must leave id 1 stored;
 * tapping position 2 must store 2, and a freshly opened screen must show 2 checked. restore()
 * writes the default settings back, because the database outlives each test.
 */
package vn.belvelin.camera.ui.userModule.userSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.autoPlaySettings.RAutoPlaySettings;
import vn.belvelin.camera.presentation.entities.user.AppSettingParcelable;

/**
 * Job 35 (auto-play): the app settings' auto-play row offers its three choices with Wi-Fi only chosen at first; choosing
 * the one already chosen changes nothing, another is kept by the app and shown when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoPlaySettingsTest {

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @After
    public void restore() {
        // The app's database outlives a test in this JVM: the first choices go back.
        Completable.fromAction(() -> DbProvider.getInstance().getAutoPlayConfigDao().insertAll(RAutoPlaySettings.getDefaultSettings()))
                .subscribeOn(Schedulers.io()).blockingAwait();
        AppSettingsTest.leaveSession();
    }

    private static RecyclerView choices(FragmentActivity settings) {
        AppSettingsTest.tapRow(AppSettingsTest.list(AppSettingsTest.shown(settings, "AppInfoFragment")), 3);
        RecyclerView rows = AppSettingsTest.list(AppSettingsTest.shown(settings, "AutoPlaySettingsFragment"));
        // Four items, with the holder at position 2 present, shows the choices are laid out before
        // a radio button is read.
        AppRun.idleUntil(() -> rows.getAdapter().getItemCount() == 4 && rows.findViewHolderForAdapterPosition(2) != null, 5000);
        return rows;
    }

    private static RadioButton radio(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(ftel.cmr.camera.R.id.rb_config);
    }

    private static int chosen() {
        // Reads the stored settings on the io scheduler and blocks until they arrive, for the same
        // reason as the write in restore().
        return ((RAutoPlaySettings) DbProvider.getInstance().getAutoPlayConfigDao().loadSettings()
                .subscribeOn(Schedulers.io()).blockingGet()).settingId;
    }

    @Test
    public void anotherChoiceIsKeptAndTheChosenOneIsLeftAsItIs() throws Exception {
        RecyclerView rows = choices(AppSettingsTest.fromSettings("App settings", AppSettingActivity.class));
        // Position 1 is expected to be checked before any tap, as the default.
        assertTrue(radio(rows, 1).isChecked());

        AppRun.tap(radio(rows, 1));
        // Tapping the checked choice gives no change to wait for, so the test lets 300 ms of
        // queued work run and then checks that the id is still 1.
        long settled = System.currentTimeMillis() + 300;
        AppRun.idleUntil(() -> System.currentTimeMillis() > settled, 5000);
        assertEquals(1, chosen());

        AppRun.tap(radio(rows, 2));
        // Waits until the database holds id 2 for the new choice.
        AppRun.idleUntil(() -> chosen() == 2, 5000);

        RecyclerView again = choices(AppSettingsTest.open(AppSettingActivity.class, AppSettingParcelable.OnAppInfo.INSTANCE));
        // The reopened list may bind before it reads the stored choice, so the check waits for
        // position 2 to be checked.
        AppRun.idleUntil(() -> radio(again, 2).isChecked(), 5000);
        assertFalse(radio(again, 1).isChecked());
    }
}
