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
    private static final String PHONE = "0900000001";

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @After
    public void restore() {
        AppRun.server().setLicenceExpired(PHONE, false);
        AppSettingsTest.leaveSession();
    }

    @Test
    public void anExpiredLicenceOpensTheWarningWithTheServiceText() {
        Intent main = AppSettingsTest.signIn();
        AppRun.server().setLicenceExpired(PHONE, true);
        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(MainActivity.class, main).setup().get();
        AppRun.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null
                && PrivacyActivity.class.getName().equals(shadowOf(home).peekNextStartedActivity().getComponent().getClassName()), 30000);
        FragmentActivity warning = Robolectric.buildActivity(PrivacyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = warning.getSupportFragmentManager().findFragmentByTag("WarningErrorFragment").getView();
        AppRun.idleUntil(() -> AppRun.texts(root).size() > 1, 5000);
        assertTrue(AppRun.texts(root).contains("The service licence of this account has expired"));
    }
}
