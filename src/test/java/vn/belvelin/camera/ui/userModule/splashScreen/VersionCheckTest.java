/*
 * Sets the server's latest and minimum app versions, launches with the skip flag set, and waits
 * for the splash fragment's update text to become visible. With (300, 0), both buttons show and
 * the first one leads on to UserAccountActivity. With (300, 295), only the second shows, and it
 * starts an ACTION_VIEW intent whose data ends with the app's store id. tearDown puts the versions
 * back to 290 and 0 after each test.
 */
package vn.belvelin.camera.ui.userModule.splashScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.data.remote.Utils;
import vn.belvelin.camera.databinding.FragmentSplashScreenBinding;
import vn.belvelin.camera.ui.userModule.splashScreen.splash.SplashFragment;
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountActivity;
import vn.belvelin.camera.utils.PrefHelper;

/**
 * Job 1: the version check at start. A build older than the latest is told to update and may go on; a build older
 * than the minimum must update: the button that goes on is not shown, only the one that opens the store.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        // Signed out, as the app's own sign-out leaves it (another test may have signed in).
        Utils.clearUserSession();
        // The skip flag is set so that, past the version check, the start goes to the account
        // activity instead of the getting-started pages; the first test relies on that.
        PrefHelper.INSTANCE.getPreferences().edit().clear().putBoolean("user skipped getting started", true).commit();
    }

    @After
    public void tearDown() {
        AppRun.server().setAppVersions(290, 0);
    }

    /**
     * Waits up to 30000 ms for the splash fragment, its view and a visible splash text, then looks
     * the fragment up again, because the lambda cannot hand it out. The tests read the update text
     * and both buttons from the returned binding.
     */
    private static FragmentSplashScreenBinding updateShown(Activity splash) {
        FragmentActivity activity = (FragmentActivity) splash;
        AppRun.idleUntil(() -> {
            SplashFragment f = (SplashFragment) activity.getSupportFragmentManager().findFragmentByTag("SplashFragment");
            return f != null && f.getView() != null && f.getBinding().splashText.getVisibility() == View.VISIBLE;
        }, 30000);
        return ((SplashFragment) activity.getSupportFragmentManager().findFragmentByTag("SplashFragment")).getBinding();
    }

    @Test
    public void oldVersionIsToldToUpdateAndMayGoOn() throws Exception {
        AppRun.server().setAppVersions(300, 0);
        Activity splash = AppRun.launch().get();
        FragmentSplashScreenBinding binding = updateShown(splash);
        assertEquals("A new version of the app is available", binding.splashText.getText().toString());
        AppRun.idleUntil(() -> binding.firstButton.getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, binding.secondButton.getVisibility());

        // Not now: the app goes on to sign-in.
        AppRun.tap(binding.firstButton);
        AppRun.next(splash, UserAccountActivity.class);
    }

    @Test
    public void forcedUpdateCannotBeSkipped() throws Exception {
        AppRun.server().setAppVersions(300, 295);
        Activity splash = AppRun.launch().get();
        FragmentSplashScreenBinding binding = updateShown(splash);
        AppRun.idleUntil(() -> binding.secondButton.getVisibility() == View.VISIBLE, 5000);
        // assertNotEquals accepts either GONE or INVISIBLE for the button that would let the user
        // go on.
        assertNotEquals(View.VISIBLE, binding.firstButton.getVisibility());

        // The only way on is the store.
        AppRun.tap(binding.secondButton);
        AppRun.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 5000);
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=ftel.cmr.camera"));
    }
}
