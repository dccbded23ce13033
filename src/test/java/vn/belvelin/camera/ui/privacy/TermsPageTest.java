/*
 * Opens PrivacyActivity with the terms-policy extra under Robolectric and checks the URL its web
 * view loaded against the server's HTTPS base and the app's current language. It then hands the
 * web view's own client an untrusted-certificate error together with a handler that only records
 * calls. It waits for the DialogNormalFragment the app raises, taps its cancel label, and requires
 * that the handler saw cancel and never proceed. The server is started once per class, and
 * AppSettingsTest.leaveSession runs after each test so the next one starts from the same session
 * state.
 */
package vn.belvelin.camera.ui.privacy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.presentation.entities.Privacy;
import vn.belvelin.camera.ui.userModule.userSetting.AppSettingsTest;
import vn.belvelin.camera.utils.LocaleManager;

/**
 * Job 36 (privacy part): the terms page is loaded from the stand-in in the app's language; the stand-in's certificate,
 * which a web view does not trust, makes the app ask the user, and declining stops the page.
 */
@RunWith(RobolectricTestRunner.class)
public class TermsPageTest {

    @BeforeClass
    public static void standIns() {
        // Called only for its effect before any test runs; the result is not kept, and each test
        // asks AppRun.server() again when it needs the server.
        AppRun.server();
    }

    @After
    public void restore() {
        AppSettingsTest.leaveSession();
    }

    @Test
    public void theTermsComeFromTheServiceAndAnUntrustedCertificateMayBeDeclined() throws Exception {
        // Opened as the inbox and the order review open it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class);
        intent.putExtra("BUNDLE VALUE OBJECT", Privacy.TermPolicy.INSTANCE);
        FragmentActivity terms = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        WebView web = AppSettingsTest.shown(terms, "TermOfUseFragment").findViewById(ftel.cmr.camera.R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        // The regex strips any trailing slashes from the server's base URL, so a base written with
        // or without a final slash gives the same prefix to compare against.
        assertTrue(url, url.startsWith(AppRun.server().httpsUrl().replaceAll("/+$", "")));
        // The expected language is read from LocaleManager while the test runs, so the check
        // follows whatever language the app is set to rather than a fixed one.
        assertTrue(url, url.endsWith("/terms-policy/page/?la=" + LocaleManager.getInstance().getLanguage()));

        // The user's answer: [0] declined, [1] went on.
        boolean[] cancelled = new boolean[2];
        // The handler only records the answer: proceed sets index 1 and cancel sets index 0, so
        // the test can tell which call the dialog passed on, and whether both were made.
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                cancelled[1] = true;
            }

            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        };
        SslCertificate certificate = new SslCertificate("127.0.0.1", "stand-in", "", "");
        // The error goes straight to the client the app installed on the web view, as WebView
        // would deliver it on a TLS failure; SSL_UNTRUSTED is the primary error that leads to the
        // untrusted-authority message checked below.
        shadowOf(web).getWebViewClient().onReceivedSslError(web, handler, new SslError(SslError.SSL_UNTRUSTED, certificate, url));
        // The wait needs both the fragment and its Dialog, because a DialogFragment can be in the
        // manager before its dialog exists, and reading the decor view earlier would throw.
        AppRun.idleUntil(() -> terms.getSupportFragmentManager().findFragmentByTag("DialogNormalFragment") != null
                && ((DialogFragment) terms.getSupportFragmentManager().findFragmentByTag("DialogNormalFragment")).getDialog() != null, 5000);
        View dialog = ((DialogFragment) terms.getSupportFragmentManager().findFragmentByTag("DialogNormalFragment"))
                .getDialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(dialog).toString(),
                AppRun.texts(dialog).contains("The certificate authority is not trusted. Do you want to continue anyway?"));
        click(dialog, terms.getString(ftel.cmr.camera.R.string.str_cancel));
        AppRun.idleUntil(() -> cancelled[0], 5000);
        // Cancel was already seen by the wait above; this makes sure proceed was never called as
        // well.
        assertFalse(cancelled[1]);
    }

    /**
     * Depth-first walk that taps a TextView whose text equals the label exactly. It returns only
     * out of the matching branch, so siblings after a match are still searched and a label shown
     * twice is tapped twice; a root that is neither a TextView nor a ViewGroup is ignored.
     */
    private static void click(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            AppRun.tap(root);
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) click(((ViewGroup) root).getChildAt(i), text);
        }
    }
}
