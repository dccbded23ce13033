/*
 * Walks from the settings tab into the privacy review, taps the first section of its list to reach
 * ManagingModeActivity, and from there picks a company row. The modes() and row() helpers are
 * public static so other tests can reach the same list. The test follows the chain of started
 * activities, first UserAccessControlActivity and then PrivacyActivity, and waits for the
 * WarningErrorFragment to show the missing-licence message.
 */
package vn.belvelin.camera.ui.privacyReview;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.databinding.ItemPrivacyReviewModeBinding;
import vn.belvelin.camera.ui.privacy.PrivacyActivity;
import vn.belvelin.camera.ui.privacyReview.managingMode.ManagingModeActivity;
import vn.belvelin.camera.ui.uac.uac.UserAccessControlActivity;
import vn.belvelin.camera.ui.userModule.userSetting.AppSettingsTest;

/**
 * Job 30: the privacy review's modes open the list of modes the stand-in holds for the account (its companies);
 * choosing a company opens the access control of that company, which the stand-in refuses for want of a paid licence.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagingModesTest {

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @After
    public void restore() {
        AppSettingsTest.leaveSession();
    }

    /** The modes screen, opened from the privacy review's "view all" of its modes section. */
    public static FragmentActivity modes() throws Exception {
        FragmentActivity review = AppSettingsTest.fromSettings("Privacy review", PrivacyReviewActivity.class);
        RecyclerView sections = AppSettingsTest.list(AppSettingsTest.shown(review, "PrivacyPreviewModeFragment"));
        // Adapter position 0 holds the modes section; its view holder exists only once the list
        // has been bound and laid out, so the wait comes before the binding is read.
        AppRun.idleUntil(() -> sections.findViewHolderForAdapterPosition(0) != null, 10000);
        // DataBindingUtil.getBinding returns the binding already attached to the item view, and
        // the tap goes to its constraint view instead of the whole item.
        ItemPrivacyReviewModeBinding users = DataBindingUtil.getBinding(sections.findViewHolderForAdapterPosition(0).itemView);
        AppRun.tap(users.constraint);
        // The result is cast to FragmentActivity so that callers can look up the list fragment by
        // its tag.
        return (FragmentActivity) AppRun.next(review, ManagingModeActivity.class);
    }

    /** The row of the modes list that shows this name, once it is shown. */
    public static View row(FragmentActivity modes, String name) {
        RecyclerView rows = AppSettingsTest.list(AppSettingsTest.shown(modes, "ManagingModeListFragment"));
        // Waits up to 10 s until a row with the name is laid out. The lookup is then repeated,
        // because the value the lambda found is not kept.
        AppRun.idleUntil(() -> row(rows, name) != null, 10000);
        return row(rows, name);
    }

    /**
     * Only the children the RecyclerView currently has attached are searched, not every adapter
     * item, so a row outside the laid-out window gives null.
     */
    private static View row(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppRun.texts(rows.getChildAt(i)).contains(name)) return rows.getChildAt(i);
        }
        return null;
    }

    @Test
    public void aCompanyModeOpensItsAccessControlWhichNeedsAPaidLicence() throws Exception {
        FragmentActivity modes = modes();
        // The row tapped is the one named after the first company the server holds for
        // AppRun.PHONE, so the test follows whatever data the server was set up with.
        AppRun.tap(row(modes, AppRun.server().account(AppRun.PHONE).companies.get(0).name));

        FragmentActivity uac = (FragmentActivity) AppRun.next(modes, UserAccessControlActivity.class);
        FragmentActivity warning = (FragmentActivity) AppRun.next(uac, PrivacyActivity.class);
        View root = AppSettingsTest.shown(warning, "WarningErrorFragment");
        // Waiting for more than one text gives the warning fragment time to fill in its message
        // before the assertion reads it.
        AppRun.idleUntil(() -> AppRun.texts(root).size() > 1, 5000);
        assertTrue(AppRun.texts(root).toString(), AppRun.texts(root).contains("This company has no service licence"));
    }
}
