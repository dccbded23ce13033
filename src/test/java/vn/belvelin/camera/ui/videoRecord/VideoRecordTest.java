/*
 * One Robolectric test drives recorded playback end to end through the AppRun helpers. The server
 * is started once per class and storage is mounted, then the live screen is opened for one serial.
 * Every step polls with AppRun.idleUntil on a condition with a timeout before it acts. The order
 * matters: the list must be filled before a row is tapped, and playback must run before the
 * download sheet, seek and pause are checked. The player's startTime is the base that the device's
 * playTime is measured from. The newest helper picks the saved download by modification time.
 */
package vn.belvelin.camera.ui.videoRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.FunDevice;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import ftel.cmr.camera.R;
import vn.alrovan.filehelper.storage.FunPath;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.data.model.server.CameraItemPlayBack;
import vn.belvelin.camera.lib.widget.player.PlayerMediaController;
import vn.belvelin.camera.lib.widget.player.view.FunVideoView;
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment;
import vn.belvelin.camera.ui.liveStream.normal.LiveViewTest;
import vn.belvelin.camera.ui.liveStream.normal.live.LiveFragment;
import vn.belvelin.camera.ui.videoRecord.videoRecord.PlayVideoRecordFragment;
import vn.belvelin.camera.ui.videoRecord.videoRecord.PlayVideoRecordPresenter;

/**
 * Recorded playback of a camera's SD card, opened from the live screen's bottom bar: the camera's recordings of the
 * day are listed through the device stand-in, one plays, is downloaded, sought and paused.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoRecordTest {
    /**
     * The same serial opens the live screen and looks up the FunDevice whose playTime the seek and
     * pause checks read, so both must name one camera.
     */
    private static final String SERIAL = "9c1d5a0e3b7f4a21";

    @BeforeClass
    public static void standIns() {
        // JUnit runs this static method once, before any test of the class.
        AppRun.server();
    }

    @Test
    public void sdCardRecordingsOfTheDayAreListedPlayDownloadSeekAndPause() throws Exception {
        AppRun.mountStorage();
        LiveFragment live = LiveViewTest.open(SERIAL);
        // The bar's third action (the 24h icon) asks the server for the camera's playback and opens its recordings.
        AppRun.idleUntil(() -> live.binding().bottomNaviPlayerView.getBinding().mainButton.isEnabled(), 30000);
        // The tap only happens after the wait above has seen the button enabled, at most 30 s
        // later.
        AppRun.tap(live.binding().bottomNaviPlayerView.getBinding().mainButton);
        // AppRun.next gives the VideoRecordActivity that the live screen's activity started. It is
        // cast to FragmentActivity so its fragment manager can be searched.
        FragmentActivity records = (FragmentActivity) AppRun.next(live.requireActivity(), VideoRecordActivity.class);
        // The tag must match the one the activity added the fragment under; otherwise screen is
        // null and the next wait fails.
        PlayVideoRecordFragment screen = (PlayVideoRecordFragment) records.getSupportFragmentManager().findFragmentByTag("PlayVideoRecordFragment");

        // On timeout, the error is rethrown with every text on the screen, so a failure shows what
        // the list displayed and not only that time ran out.
        try {
            AppRun.idleUntil(() -> screen.adapter.getItemCount() > 0, 30000);
        } catch (AssertionError e) {
            throw new AssertionError("no records: " + AppRun.texts(screen.getView()), e);
        }
        // Pressing a recording plays it from the camera's SD card.
        PlayerMediaController player = ((PlayVideoRecordPresenter) screen.presenter).getMediaController();
        RecyclerView rows = screen.getBinding().rvData;
        // findViewHolderForAdapterPosition gives null until the row is laid out, so the tap waits
        // for the row at position 1 to be bound.
        AppRun.idleUntil(() -> rows.findViewHolderForAdapterPosition(1) != null, 10000);
        AppRun.tap(rows.findViewHolderForAdapterPosition(1).itemView);
        try {
            // The failure message carries playState and isPlaybackMode to show where playback
            // stopped.
            AppRun.idleUntil(player::isPlaying, 30000);
        } catch (AssertionError e) {
            throw new AssertionError("not playing: state " + player.playState + ", mode " + player.isPlaybackMode, e);
        }
        FunDevice camera = FunDevice.get(SERIAL);
        FunVideoView view = screen.getBinding().playerView;

        // The file found on the card offers its download: the camera's recording is saved to the phone and announced.
        File downloads = new File(FunPath.getInstance().getSdcardDownloadDir());
        // File.list gives null when the directory doesn't exist yet; the wait below counts that as
        // zero entries.
        String[] before = downloads.list();
        // The offer is found by type among the activity's fragments; none showing fails at once.
        BottomSheetFragment sheet = (BottomSheetFragment) records.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomSheetFragment).findFirst().orElseThrow(() -> new AssertionError("no download offer"));
        AppRun.tap(sheet.requireView().findViewById(R.id.btn_app));
        // With 2 files before, this waits until the directory holds 3.
        AppRun.idleUntil(() -> downloads.list() != null && downloads.list().length > (before == null ? 0 : before.length), 10000);
        File saved = newest(downloads);
        // The saved content must start with "FUNSDK-RECORD ", the player's startTime and a space,
        // which ties the file to the recording that is playing.
        assertTrue(new String(Files.readAllBytes(saved.toPath())).startsWith("FUNSDK-RECORD " + player.startTime + " "));
        // Any text anywhere in the window naming the saved file counts as the announcement.
        AppRun.idleUntil(() -> AppRun.texts(records.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(saved.getName())), 10000);
        // The phone's notifications announce the download too (its file handed out through the app's FileProvider).
        android.app.NotificationManager notifications = records.getSystemService(android.app.NotificationManager.class);
        // shadowOf gives Robolectric's notification manager shadow, which lists every notification
        // posted.
        AppRun.idleUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty(), 10000);

        // Dragging the seek bar to 5:00 moves the camera's playback there, and the time shown follows it.
        SeekBar bar = (SeekBar) view.seekBarView.getChildAt(0);
        // The seek bar may be hidden; tapping the video view shows the controls.
        if (!bar.isShown()) AppRun.tap(view);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // The usable track excludes the bar's left and right padding.
        int track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // x is the bar's left edge plus padding plus the track fraction 302 / max. For a 600 px
        // track with a max of 600, that is 302 px into the track. The point lands just past the
        // 300 the later check requires, and y is the bar's vertical middle.
        float x = at[0] + bar.getPaddingLeft() + track * 302f / bar.getMax(), y = at[1] + bar.getHeight() / 2f;
        // This checks that a finger could reach the bar: it is shown, has width, and its middle
        // lies inside the root view.
        assertTrue("a user can't see the seek bar", bar.isShown() && bar.getWidth() > 0 && y < bar.getRootView().getHeight());
        // All three events share this downTime, so the view handles them as one gesture.
        long down = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
            // The events go through the root view, as a real touch would, so any view above the
            // bar gets its chance to intercept.
            bar.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // The accepted window after startTime is 300 up to but not including 320, so a drag
        // landing slightly off 5:00 still passes.
        AppRun.idleUntil(() -> camera.playTime - player.startTime >= 300 && player.isPlaying(), 10000);
        assertTrue(camera.playTime - player.startTime < 320);
        // The pattern accepts 05:00 to 05:19 shown against a 10:00 length.
        AppRun.idleUntil(() -> view.durationText.getText().toString().matches("05:[01]\\d / 10:00"), 10000);

        // The play button pauses the camera's playback where it is, and pressed again plays on.
        if (!view.playButton.isShown()) AppRun.tap(view);
        // The controls were made visible just above, because the play button can only be tapped
        // while shown.
        AppRun.tap(view.playButton);
        AppRun.idleUntil(player::isPaused, 10000);
        long pausedAt = camera.playTime;
        // The wait polls until 2.5 s of wall time has passed, with a 5 s cap, so the looper keeps
        // running while the pause is watched.
        long until = System.currentTimeMillis() + 2500;
        AppRun.idleUntil(() -> System.currentTimeMillis() > until, 5000);
        // playTime must not move during the pause.
        assertEquals(pausedAt, camera.playTime);
        if (!view.playButton.isShown()) AppRun.tap(view);
        AppRun.tap(view.playButton);
        // Resuming must bring play back and move playTime past where it paused.
        AppRun.idleUntil(() -> player.isPlaying() && camera.playTime > pausedAt, 10000);
    }

    /**
     * This is only called after the wait has seen new entries, so listFiles yields an array.
     */
    private static File newest(File dir) {
        File last = null;
        // Because of >=, equal modification times go to the file listed later.
        for (File f : dir.listFiles()) if (last == null || f.lastModified() >= last.lastModified()) last = f;
        return last;
    }

    /** The live screen as the home list opens it: signed in, the camera's row of the place's list pressed. */
}
