/*
 * Drives the moments tab of the signed-in main screen under Robolectric. moments() opens the tab
 * and waits for at least ten rows. Each test then picks a row: the download test takes the row the
 * list reports as playing after a small scroll, and the detail test takes the first wholly visible
 * unread video row found by unreadVideoShown. The download test presses the row's bottom sheet
 * entries through openSheet and tapText, while the detail test taps the row into
 * CMRMomentDetailActivity. Both end in assertClipOffered, which reads the next started activity
 * and checks it is a chooser wrapping a content URI for the saved clip.
 */
package vn.belvelin.camera.ui.momentDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ftel.cmr.camera.R;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.domain.entities.Moment;
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo;
import vn.belvelin.camera.presentation.fcm.FcmNotificationServiceTest;
import vn.belvelin.camera.ui.liveStream.normal.live.moment.adapter.MomentAdapter;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.ui.main.moment.MomentFragment;
import vn.belvelin.camera.ui.places.PlacesJobTest;

/** A moment of the moments tab downloaded from the sheet a tap on its thumbnail opens, or played in the detail. */
@RunWith(RobolectricTestRunner.class)
public class MomentShareTest {
    /**
     * Called once for the class before any test, so the server AppRun keeps exists before the
     * first sign-in; the returned object is not kept.
     */
    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void momentDownloadsFromItsSheet() throws Exception {
        // Storage is mounted before sign-in, so the clip file checked with exists() below has
        // somewhere to be written.
        AppRun.mountStorage();
        MainActivity main = (MainActivity) AppRun.signIn();
        MomentFragment moments = moments(main);
        RecyclerView list = moments.getPlayerRecyclerView();
        // The user scrolls a little; once the list settles, the row in the middle plays.
        list.smoothScrollBy(0, 1);
        AppRun.idleUntil(() -> moments.getPlayerRecyclerView().getCurrentHolder() != null, 15000);
        MomentAdapter.TabMomentViewHolder row = moments.getPlayerRecyclerView().getCurrentHolder();
        // A tap on the playing moment opens its sheet; Download saves the clip from the camera's recordings through the
        // row's player, and a message offers to view it.
        Moment moment = row.getBinding().getMomentInfo();
        // The clip's path comes from the moment itself; deleting any earlier copy makes the later
        // exists check prove this run's download and not a leftover.
        File clip = new File(moment.getPathUriDownload());
        clip.delete();
        View sheet = openSheet(moments, row);
        // The sheet must already offer Share before Download is pressed; the same sheet view is
        // searched for both labels.
        assertTrue(AppRun.texts(sheet).contains(main.getString(R.string.text_button_share_camera)));
        tapText(sheet, main.getString(R.string.text_full_record_bottom_sheet_button_download));
        ViewGroup bar = main.findViewById(R.id.coordinator_snack_bar);
        // The View action appearing in the snack bar is the signal that the download finished; the
        // file and message checks only run after it.
        AppRun.idleUntil(() -> AppRun.texts(bar).contains(main.getString(R.string.txt_view)), 30000);
        assertTrue(clip.exists());
        // The finished message is a format string, so only its text before the first % is
        // compared: for a resource like "Saved %s", split("%")[0] keeps "Saved ", and any shown
        // message starting with that passes whatever value was inserted.
        assertTrue(AppRun.texts(bar).stream().anyMatch(t -> t.startsWith(main.getString(R.string.txt_downloaded_video_finished).split("%")[0])));

        // View offers the saved clip to the apps that play it.
        shadowOf(main).clearNextStartedActivities();
        tapText(bar, main.getString(R.string.txt_view));
        assertClipOffered(main, Intent.ACTION_VIEW, clip);

        // Share downloads the clip again and hands it to the apps that send it.
        tapText(openSheet(moments, row), main.getString(R.string.text_button_share_camera));
        // The chooser is not started at once, so the test polls until a started activity is there
        // before reading it.
        AppRun.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 30000);
        // The same clip is expected as after Download, because only the URI's last path segment is
        // compared with the file name.
        assertClipOffered(main, Intent.ACTION_SEND, clip);
    }

    @Test
    public void momentTapPlaysItInTheDetail() throws Exception {
        AppRun.mountStorage();
        MainActivity main = (MainActivity) AppRun.signIn();
        RecyclerView list = moments(main).getPlayerRecyclerView();
        // A tap on an unread video moment marks it read and opens the detail, which plays that moment.
        MomentAdapter.TabMomentViewHolder[] found = new MomentAdapter.TabMomentViewHolder[1];
        // The one-element array lets the lambda hand out the row it found; each failed poll also
        // scrolls the list by a third of its height, so the wait moves down the list until a whole
        // unread video row is in view.
        AppRun.idleUntil(() -> (found[0] = unreadVideoShown(list)) != null, 15000);
        MomentAdapter.TabMomentViewHolder row = found[0];
        Moment moment = row.getBinding().getMomentInfo();
        // The tap goes to the row's content card, not its thumbnail, which in the other test opens
        // the sheet.
        AppRun.tap(row.getBinding().layoutContent);
        // Checked right after the tap, so the moment must be marked read by the time the tap
        // returns.
        assertTrue(moment.isRead());
        CMRMomentDetailActivity detail = (CMRMomentDetailActivity) AppRun.next(main, CMRMomentDetailActivity.class);
        // Serial and start time together tie the playing motion to the tapped moment.
        VideoMotionInfo.Motion playing = FcmNotificationServiceTest.playing(detail);
        assertEquals(moment.getSerial(), playing.getSerial());
        assertEquals(moment.getStartTime(), playing.getStartTime());

        // Download saves the clip and says so; Share then hands the same clip to the apps that send it.
        AppRun.tap(detail.findViewById(R.id.iv_moment_detail_download));
        // The detail has its own snack bar; its View action marks the download as done before
        // Share is tried.
        ViewGroup bar = detail.findViewById(R.id.coordinator_snack_bar);
        AppRun.idleUntil(() -> AppRun.texts(bar).contains(detail.getString(R.string.txt_view)), 30000);
        shadowOf(detail).clearNextStartedActivities();
        AppRun.tap(detail.findViewById(R.id.iv_moment_detail_share));
        AppRun.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null, 30000);
        // The expected file is built from the playing motion's download path, whose name must
        // match the shared URI's last segment.
        assertClipOffered(detail, Intent.ACTION_SEND, new File(playing.getPathUriDownload()));
    }

    /**
     * Reads and consumes the next started activity, so each call checks exactly one launch: a
     * chooser whose wrapped intent has the given action, a content URI in EXTRA_STREAM that is
     * also its data, and the clip's file name as the URI's last segment.
     */
    private static void assertClipOffered(android.app.Activity main, String action, File clip) {
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent offered = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, offered.getAction());
        Uri uri = offered.getParcelableExtra(Intent.EXTRA_STREAM);
        // Scheme and authority are joined with :// so that one comparison covers both, and the
        // URI's path does not affect it.
        assertEquals("content://vn.belvelin.camera.provider", uri.getScheme() + "://" + uri.getAuthority());
        assertEquals(uri, offered.getData());
        assertEquals(clip.getName(), uri.getLastPathSegment());
    }

    /** Signed in, the moments tab shown (its tab tapped) with its rows. */
    private static MomentFragment moments(MainActivity main) {
        // Tab index 1 is opened; its page is then found by the tag "f1", the tag ViewPager2's
        // FragmentStateAdapter gives the page at position 1.
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        AppRun.tap(tabs.getTabAt(1).view);
        // Waits for both the fragment and its view, since the fragment can be attached before its
        // view exists.
        AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f1") != null
                && main.getSupportFragmentManager().findFragmentByTag("f1").getView() != null, 10000);
        MomentFragment moments = (MomentFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
        // At least ten rows are required; on timeout the AssertionError is rethrown with the row
        // count and the pager's current page, keeping the original as its cause.
        try {
            AppRun.idleUntil(() -> moments.getAdapter().getItemCount() >= 10, 30000);
        } catch (AssertionError e) {
            throw new AssertionError("moments listed: " + moments.getAdapter().getItemCount() + ", page "
                    + main.<androidx.viewpager2.widget.ViewPager2>findViewById(R.id.view_pager2).getCurrentItem(), e);
        }
        RecyclerView list = moments.getPlayerRecyclerView();
        // Items in the adapter are not yet laid-out children; this wait makes sure the list has
        // child views to search.
        AppRun.idleUntil(() -> list.getChildCount() > 0, 10000);
        return moments;
    }

    /** An unread video moment's row that the list shows whole; until there is one the list is scrolled on. */
    private static MomentAdapter.TabMomentViewHolder unreadVideoShown(RecyclerView list) {
        // l holds the list's window position and c each card's; index 1 is the y coordinate.
        int[] l = new int[2], c = new int[2];
        list.getLocationInWindow(l);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            Moment m = holder instanceof MomentAdapter.TabMomentViewHolder ? ((MomentAdapter.TabMomentViewHolder) holder).getBinding().getMomentInfo() : null;
            View card = m == null ? null : ((MomentAdapter.TabMomentViewHolder) holder).getBinding().layoutContent;
            // Rows that are not moment rows, that hold no video or that are already read are
            // skipped.
            if (card == null || !m.isVideo() || m.isRead()) continue;
            card.getLocationInWindow(c);
            // A card counts only if it lies wholly inside the list vertically: with the list at y
            // 100 and height 800, a card at y 500 of height 300 passes (800 ≤ 900), one of height
            // 450 does not (950 > 900).
            if (c[1] >= l[1] && c[1] + card.getHeight() <= l[1] + list.getHeight()) return (MomentAdapter.TabMomentViewHolder) holder;
        }
        // Nothing found: the list scrolls by a third of its height and null tells the caller's
        // poll to try again.
        list.scrollBy(0, list.getHeight() / 3);
        return null;
    }

    /** Taps the shown text as a finger would: the nearest view around it that takes clicks. */
    private static void tapText(View root, String text) {
        View view = PlacesJobTest.findText(root, text);
        if (view == null) throw new AssertionError("no " + text + " in " + AppRun.texts(root));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        AppRun.tap(view);
    }

    /** A tap on the moment's thumbnail opens its sheet. */
    private static View openSheet(MomentFragment moments, MomentAdapter.TabMomentViewHolder row) {
        AppRun.tap(row.getBinding().imageThumbnail);
        // The sheet is a child fragment of the moments fragment under the tag
        // FourBottomSheetFragment; both it and its view must exist before the view is returned.
        AppRun.idleUntil(() -> moments.getChildFragmentManager().findFragmentByTag("FourBottomSheetFragment") != null
                && moments.getChildFragmentManager().findFragmentByTag("FourBottomSheetFragment").getView() != null, 10000);
        return moments.getChildFragmentManager().findFragmentByTag("FourBottomSheetFragment").getView();
    }
}
