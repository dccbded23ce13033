/*
 * Launches the app's start activity from a cleared session and preferences in two cases. On a
 * first run, SplashFragment is followed by GettingStartedFragment. With the skip flag already set,
 * the splash starts UserAccountActivity and finishes. setUp clears everything before each test, so
 * the SKIPPED flag is the only preference the cases differ in and test order does not matter. Each
 * case ends by saving a screenshot of the screen it reached.
 */
package vn.belvelin.camera.ui.userModule.splashScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.data.remote.Utils;
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountActivity;
import vn.belvelin.camera.utils.PrefHelper;

/**
 * The app's start as Android runs it: the launcher activity, the splash, the version check against the stand-in
 * server, then the first screen a signed-out user gets.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    /**
     * This is the same preference key the getting-started skip writes; setting it to true makes a
     * launch behave like a later run.
     */
    private static final String SKIPPED = "user skipped getting started";

    @BeforeClass
    public static void standIns() {
        // Before the application starts: it builds its clients from the camera.server.url setting.
        AppRun.server();
    }

    @Before
    public void setUp() {
        // Signed out, as the app's own sign-out leaves it (another test may have signed in). The app keeps its
        // preferences object once read, so the flag is set through the same object.
        Utils.clearUserSession();
        PrefHelper.INSTANCE.getPreferences().edit().clear().commit();
    }

    @Test
    public void firstRunShowsSplashThenGettingStarted() throws Exception {
        ActivityController<? extends Activity> controller = AppRun.launch();
        Activity activity = controller.get();
        assertTrue(activity instanceof SplashScreenActivity);
        FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();
        // The splash fragment must appear within 5000 ms; the 30000 ms wait below covers the
        // version check that runs before the next screen.
        AppRun.idleUntil(() -> fragments.findFragmentByTag("SplashFragment") != null, 5000);

        // After the splash image and the version check, a first run gets the getting-started pages.
        AppRun.idleUntil(() -> fragments.findFragmentByTag("GettingStartedFragment") != null
                && fragments.findFragmentByTag("GettingStartedFragment").getView() != null, 30000);
        // The expected text comes from the string resource rather than a literal, so the check
        // follows whatever resources the run loads.
        assertTrue(AppRun.texts(fragments.findFragmentByTag("GettingStartedFragment").getView())
                .contains(activity.getString(ftel.cmr.camera.R.string.getting_text_setup_camera)));
        AppRun.screenshot(activity, "getting-started");
    }

    @Test
    public void skippedGettingStartedOpensPhoneNumberScreen() throws Exception {
        PrefHelper.INSTANCE.getPreferences().edit().putBoolean(SKIPPED, true).commit();
        ActivityController<? extends Activity> controller = AppRun.launch();
        Activity activity = controller.get();

        // The splash hands over to the account screen and closes.
        AppRun.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 30000);
        // The wait used peekNextStartedActivity, which leaves the intent queued;
        // getNextStartedActivity takes it here, so this is exactly the intent the splash sent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next.getComponent());
        assertEquals(UserAccountActivity.class.getName(), next.getComponent().getClassName());
        AppRun.idleUntil(activity::isFinishing, 5000);

        // Robolectric does not launch started intents by itself, so the account activity is built
        // from the splash's own intent, extras included.
        FragmentActivity account = Robolectric.buildActivity(UserAccountActivity.class, next).setup().get();
        FragmentManager fragments = account.getSupportFragmentManager();
        AppRun.idleUntil(() -> fragments.findFragmentByTag("YourPhoneNumberFragment") != null, 5000);
        AppRun.screenshot(account, "phone-number");
    }
}
