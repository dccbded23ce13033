/*
 * Drives a first start from a cleared session and cleared preferences, waiting up to 30000 ms for
 * the getting-started fragment's view. It pages once with the first button and skips with the
 * second, then expects the account activity to show YourPhoneNumberFragment. The boolean
 * preference "user skipped getting started" is the shared state: still false after paging, true
 * after skipping. With it set, a second launch reaches the account activity without adding the
 * getting-started fragment.
 */
package vn.belvelin.camera.ui.userModule.splashScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.data.remote.Utils;
import vn.belvelin.camera.ui.userModule.splashScreen.gettingStarted.GettingStartedFragment;
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountActivity;
import vn.belvelin.camera.utils.PrefHelper;

/**
 * Job 2: a first run shows getting started; paging on, then skipping, opens the sign-in screen, and the next start
 * goes straight there.
 */
@RunWith(RobolectricTestRunner.class)
public class GettingStartedTest {

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void skippingOpensSignInAndIsRemembered() throws Exception {
        // Signed out, as the app's own sign-out leaves it (another test may have signed in).
        Utils.clearUserSession();
        // commit() writes synchronously, unlike apply(), so the cleared preferences are stored
        // before the launch reads them.
        PrefHelper.INSTANCE.getPreferences().edit().clear().commit();
        FragmentActivity splash = (FragmentActivity) AppRun.launch().get();
        // The check waits for the fragment's view as well as the fragment, because the test reads
        // the pager and the buttons from its binding next.
        AppRun.idleUntil(() -> splash.getSupportFragmentManager().findFragmentByTag("GettingStartedFragment") != null
                && splash.getSupportFragmentManager().findFragmentByTag("GettingStartedFragment").getView() != null, 30000);
        GettingStartedFragment intro =
                (GettingStartedFragment) splash.getSupportFragmentManager().findFragmentByTag("GettingStartedFragment");

        // Next moves one page on; skip leaves for the phone-number screen.
        assertEquals(0, intro.getBinding().viewPager.getCurrentItem());
        AppRun.tap(intro.getBinding().firstButton);
        AppRun.idleUntil(() -> intro.getBinding().viewPager.getCurrentItem() == 1, 5000);
        // Paging alone must leave the flag unset; only the skip button sets it, as the assertion
        // after the next tap checks.
        assertFalse(PrefHelper.INSTANCE.getPreferences().getBoolean("user skipped getting started", false));
        AppRun.tap(intro.getBinding().secondButton);
        // The intro asked for the app's permissions when it opened; the account screen comes next.
        Activity account = AppRun.next(splash, UserAccountActivity.class);
        AppRun.shown((FragmentActivity) account, "YourPhoneNumberFragment");
        assertTrue(PrefHelper.INSTANCE.getPreferences().getBoolean("user skipped getting started", false));

        // The next start remembers it: no getting started, straight to the account screen.
        Activity again = AppRun.launch().get();
        AppRun.next(again, UserAccountActivity.class);
        assertNull(((FragmentActivity) again).getSupportFragmentManager().findFragmentByTag("GettingStartedFragment"));
    }
}
