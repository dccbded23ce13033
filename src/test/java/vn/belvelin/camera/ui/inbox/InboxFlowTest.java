/*
 * A Robolectric test of the inbox screens for a signed-in user. It checks the letter list, that
 * opening one letter sets only that letter's status on the server from 0 to 1, the gift-code
 * details reached from a notification, and the message for a code the server does not know.
 * Robolectric does not launch the InboxActivity that MainActivity starts, so open() builds it from
 * the intent MainActivity last started. shown() and shownAnywhere() poll the screens until the
 * server's data is on them.
 */
package vn.belvelin.camera.ui.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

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
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.ui.support.SupportFlowTest;

/**
 * The inbox of a signed-in user: the letters from the server, one opened (which marks it read there), and the
 * gift-code details that a notification opens, with a code the server does not know.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxFlowTest {

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void lettersReadAndCodeDetails() throws Exception {
        StandInServer server = AppRun.server();
        MainActivity main = (MainActivity) AppRun.signIn();

        // The settings tab's row "inbox" opens the letter list.
        FamiliarFacesTest.fromTab(main, 4, "Inbox");
        // Tapping the row only records an intent; open() turns it into a running InboxActivity.
        FragmentActivity inbox = open(main);
        View list = shown(inbox, "InboxsFragment", "A gift for you");
        assertTrue(AppRun.texts(list).contains("Welcome"));
        // Before any letter is opened, lt-2 has status 0 on the server.
        assertEquals(0, letter(server, "lt-2").status);

        AppRun.tap(SupportFlowTest.rowWith(list, "A gift for you"));
        View detail = shown(inbox, "DetailOtherFragment", "Your gift code GIFT-7D-0001 is waiting.");
        assertTrue(AppRun.texts(detail).contains("A gift for you"));
        // Opening lt-2 changes its status to 1, while lt-1 stays 0, so only the opened letter is
        // marked read.
        assertEquals(1, letter(server, "lt-2").status);
        assertEquals(0, letter(server, "lt-1").status);

        // The notifications tab's gift-code notification opens the code's package.
        FamiliarFacesTest.fromTab(main, 3, "A gift code for you");
        // The notification tap starts InboxActivity again, and a new activity is built from that
        // intent.
        shown(open(main), "DetailGiftCodeFragment", "Cloud 7 days");

        // A code the server does not know: its message, and no package.
        main.onInboxLoaded(new InboxTf.InboxGiftCode("GIFT-XX-9999"));
        FragmentActivity wrong = open(main);
        // The error may come in a dialog rather than in the window, so shownAnywhere is polled.
        AppRun.idleUntil(() -> shownAnywhere(wrong).contains("This code does not exist"), 20000);
        assertFalse(shownAnywhere(wrong).contains("Cloud 7 days"));
    }

    private static FragmentActivity open(MainActivity main) {
        Intent intent = AppRun.started(main, InboxActivity.class);
        return Robolectric.buildActivity(InboxActivity.class, intent).setup().get();
    }

    private static View shown(FragmentActivity activity, String tag, String text) {
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Waits up to 20 seconds until the tagged fragment exists, has a view, and that view shows
        // the text, so the server's data has arrived, not just the fragment.
        AppRun.idleUntil(() -> {
            Fragment f = fragments.findFragmentByTag(tag);
            return f != null && f.getView() != null && AppRun.texts(f.getView()).contains(text);
        }, 20000);
        return fragments.findFragmentByTag(tag).getView();
    }

    /** Texts of the window and of any dialog its fragments show. */
    private static java.util.List<String> shownAnywhere(FragmentActivity activity) {
        java.util.List<String> texts = AppRun.texts(activity.getWindow().getDecorView());
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A DialogFragment's dialog has its own window, which the activity's decor view does
            // not contain, so its texts are added separately.
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null)
                texts.addAll(AppRun.texts(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView()));
        }
        // The latest dialog from Robolectric also covers dialogs shown without a fragment; its
        // texts count only while it is still showing.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) texts.addAll(AppRun.texts(dialog.getWindow().getDecorView()));
        return texts;
    }

    private static CloudState.Letter letter(StandInServer server, String id) {
        synchronized (server) {
            // A letter that is not there throws instead of returning null, so the test fails with
            // that letter's id.
            for (CloudState.Letter l : server.account("0900000001").letters) if (l.id.equals(id)) return l;
        }
        throw new AssertionError("no letter " + id);
    }
}
