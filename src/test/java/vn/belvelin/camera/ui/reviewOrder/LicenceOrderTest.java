/*
 * Signs in, opens the licence-code notification from the notifications tab, and builds
 * InboxActivity from the intent main started. The DetailLicenseCodeFragment's button raises a
 * chain of bottom sheets: the choice of enterprise, then the confirmation, then the result. All of
 * them are child fragments of that detail fragment, and sheet() finds the one of a given type that
 * is showing. The number of review-order requests is counted before and after Continue, so exactly
 * one review must be sent. After the activation request, the result sheet must show the failed
 * title and the code must stay unused on the server.
 */
package vn.belvelin.camera.ui.reviewOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.CloudState;
import standin.server.StandInServer;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.familiarFacesV5.FamiliarFacesTest;
import vn.belvelin.camera.presentation.entities.transfer.InboxTf;
import vn.belvelin.camera.ui.inbox.InboxActivity;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.ui.support.SupportFlowTest;
import vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet.ReviewOrderEntBottomSheetFragment;
import vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet.ReviewOrderEntConfirmBottomSheetFragment;
import vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet.ReviewOrderEntResultBottomSheetFragment;
import vn.belvelin.camera.widgets.button.MyButtonApp;

/**
 * A licence code from an inbox notification: its package, then the enterprise order sheets (a new enterprise, the
 * server's review of the order, the confirmation), and the activation the stand-in refuses as unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenceOrderTest {

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void licenceReviewedForNewEnterpriseThenRefusedUnpaid() throws Exception {
        StandInServer server = AppRun.server();
        MainActivity main = (MainActivity) AppRun.signIn();
        // The notifications tab's licence-code notification.
        FamiliarFacesTest.fromTab(main, 3, "A license code for your business");
        Intent intent = AppRun.started(main, InboxActivity.class);
        FragmentActivity inbox = Robolectric.buildActivity(InboxActivity.class, intent).setup().get();

        View detail = AppRun.shown(inbox, "DetailLicenseCodeFragment");
        // The package name appearing means the detail has loaded the code from the server before
        // its button is used.
        AppRun.idleUntil(() -> AppRun.texts(detail).contains("Cloud 30 days"), 20000);
        // Kept as a Fragment because every sheet below is looked up in its child fragment manager.
        Fragment licence = inbox.getSupportFragmentManager().findFragmentByTag("DetailLicenseCodeFragment");

        // The code's button opens the choice of enterprise: a new one, or one the user has.
        click(detail.findViewById(ftel.cmr.camera.R.id.my_button));
        AppRun.idleUntil(() -> sheet(licence, ReviewOrderEntBottomSheetFragment.class) != null, 20000);
        View topics = sheet(licence, ReviewOrderEntBottomSheetFragment.class).getDialog().getWindow().getDecorView();
        String create = inbox.getString(ftel.cmr.camera.R.string.text_review_order_ent_content_create_sme);
        AppRun.idleUntil(() -> AppRun.texts(topics).contains(create), 5000);
        // Nothing chosen yet: "Continue" is off.
        long reviews = reviews(server);
        // The first MyButtonApp in the sheet, then the Button inside it; with no enterprise chosen
        // it must be disabled.
        assertFalse(find(find(topics, MyButtonApp.class), Button.class).isEnabled());
        // The row holding the create label is found, then AppRun.clickable picks what receives the
        // tap.
        AppRun.tap(AppRun.clickable(SupportFlowTest.rowWith(topics, create)));
        click(find(topics, MyButtonApp.class));

        // The server reviews the order for a new enterprise; confirming asks it to activate.
        AppRun.idleUntil(() -> sheet(licence, ReviewOrderEntConfirmBottomSheetFragment.class) != null, 20000);
        // The confirm sheet is showing by now, so its review request has already been answered;
        // one request more than before, not merely any.
        assertEquals(reviews + 1, reviews(server));
        View confirm = sheet(licence, ReviewOrderEntConfirmBottomSheetFragment.class).getDialog().getWindow().getDecorView();
        AppRun.idleUntil(() -> AppRun.texts(confirm).contains("Cloud 30 days"), 5000);
        // Confirming is on once the terms are agreed to.
        assertFalse(find(find(confirm, MyButtonApp.class), Button.class).isEnabled());
        AppRun.tap(find(confirm, android.widget.CheckBox.class));
        click(find(confirm, MyButtonApp.class));
        // The activation request reaching the server is awaited before the result sheet, so a
        // sheet that appears without any request cannot pass the test.
        AppRun.idleUntil(() -> server.requests().contains("POST /api/v2/license-code/activate/"), 20000);
        // The server refuses the code (unpaid): the result sheet says the request failed.
        AppRun.idleUntil(() -> sheet(licence, ReviewOrderEntResultBottomSheetFragment.class) != null, 20000);
        View result = sheet(licence, ReviewOrderEntResultBottomSheetFragment.class).getDialog().getWindow().getDecorView();
        AppRun.idleUntil(() -> AppRun.texts(result).contains(inbox.getString(ftel.cmr.camera.R.string.text_review_order_ent_result_failed_title)), 5000);
        synchronized (server) {
            // findFirst().get() throws if the server holds no code of that name; the code must
            // still be unused after the refused activation.
            assertFalse(server.state().codes.stream().filter(c -> c.code.equals("LIC-30D-0001")).findFirst().get().used);
        }
    }

    /**
     * Counts every request line equal to the review path, so a repeated review is counted each
     * time.
     */
    private static long reviews(StandInServer server) {
        return server.requests().stream().filter(r -> r.equals("POST /api/v2/license-code/review-order/")).count();
    }

    /**
     * A MyButtonApp is replaced by its inner Button before tapping; any other view is tapped as it
     * is.
     */
    private static void click(View button) {
        if (button instanceof MyButtonApp) button = find(button, Button.class);
        AppRun.tap(button);
    }

    /**
     * Returns the first child fragment of the owner that has the type, a created dialog and a
     * dialog that is showing; otherwise null, which the waits above poll on.
     */
    private static DialogFragment sheet(Fragment owner, Class<? extends DialogFragment> type) {
        for (Fragment f : owner.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) return (DialogFragment) f;
        }
        return null;
    }

    /**
     * Pre-order and first match wins, the root included; views are searched whether visible or
     * not.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
