package vn.belvelin.camera.ui.userModule.userAccount.sso;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import net.openid.appauth.AuthorizationManagementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.ui.userModule.userSetting.AppSettingsTest;

/**
 * Job 4: SSO sign-in through AppAuth against the stand-in's issuer. The phone screen's SSO link opens the SSO page with
 * no phone number: the user types the account there, and its code, exchanged for a token, and the service's code sign
 * it in; an account that must use SSO is sent to the SSO page for its number, and signs in the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class SsoSignInTest {
    private static final String BROWSER = "org.example.browser";

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    /** The device's web browser, which AppAuth opens the SSO page in. */
    @Before
    public void browser() {
        PackageInfo browser = new PackageInfo();
        browser.packageName = BROWSER;
        browser.signatures = new Signature[] {new Signature("0102")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(browser);
        ComponentName main = new ComponentName(BROWSER, BROWSER + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        try {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void restore() {
        synchronized (AppRun.server()) {
            AppRun.server().account(AppRun.PHONE).ssoForced = false;
        }
        AppSettingsTest.leaveSession();
    }

    /**
     * Plays the browser: the SSO page the app opened (where the user types this account when the app gave none) answers
     * with its redirect, which comes back to AppAuth and then, as its result, to the sign-in screen.
     */
    private static void ssoPage(FragmentActivity account, String typed) {
        Intent request = AppRun.started(account, AuthorizationManagementActivity.class);
        ActivityController<AuthorizationManagementActivity> management =
                Robolectric.buildActivity(AuthorizationManagementActivity.class, request).setup();
        Intent page = shadowOf(management.get()).getNextStartedActivity();
        String redirect = AppRun.server().ssoRedirect(page.getData().toString(), typed);
        // No redirect: the page turned the account away, and the user leaves it.
        if (redirect != null) management.newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(account, Uri.parse(redirect)));
        management.resume();
        shadowOf(account).receiveResult(request, shadowOf(management.get()).getResultCode(), shadowOf(management.get()).getResultIntent());
    }

    @Test
    public void theSsoPageSignsInTheAccountThatMustUseIt() throws Exception {
        FragmentActivity account = AppRun.signInScreen();
        // The SSO link with no number: the user types the account on the SSO page, then the service's code.
        TextView link = AppRun.shown(account, "YourPhoneNumberFragment").findViewById(ftel.cmr.camera.R.id.text_helper);
        // The SSO service fails to describe itself: nothing opens, the app's loading ends, and the user can try again.
        AppRun.server().failNext("/.well-known/openid-configuration", 500, "", "Unavailable");
        AppRun.tapLink(link);
        AppRun.idleUntil(() -> account.getSupportFragmentManager().findFragmentByTag("TAG DIALOG LOADING") == null, 10000);
        // The SSO page turns away an account it doesn't know; the user leaves it, the app's loading ends, and they can try again.
        AppRun.tapLink(link);
        ssoPage(account, "0999999999");
        ShadowLooper.idleMainLooper();
        assertNull(account.getSupportFragmentManager().findFragmentByTag("TAG DIALOG LOADING"));
        AppRun.tapLink(link);
        ssoPage(account, AppRun.PHONE);
        assertTrue(AppRun.enterOtp(account, AppRun.PHONE) instanceof MainActivity);

        // An account that must use SSO: its number leads to the SSO page, then to the service's code.
        synchronized (AppRun.server()) {
            AppRun.server().account(AppRun.PHONE).ssoForced = true;
        }
        FragmentActivity again = AppRun.signInScreen();
        AppRun.enter(again, "YourPhoneNumberFragment", ftel.cmr.camera.R.id.ipl_phone, AppRun.PHONE);
        ssoPage(again, null);
        Activity main = AppRun.enterOtp(again, AppRun.PHONE);
        assertTrue(main instanceof MainActivity);
    }
}
