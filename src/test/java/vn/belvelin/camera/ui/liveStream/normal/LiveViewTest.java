/*
 * A Robolectric test that opens one camera's live screen from the home list and drives it as a
 * user would. It starts the stream, mutes and unmutes it, and takes a picture. It uses the
 * pan-tilt pad and push-to-talk, records a clip, then plays it back and changes the speed. Checks
 * are made on the player and on the camera's FunDevice state. Touches go through the window with a
 * shared down time per gesture, and the main looper is idled after each event so its handlers run
 * before the next check. open() is public and gives other tests the same route to the live screen.
 */
package vn.belvelin.camera.ui.liveStream.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.FunDevice;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import ftel.cmr.camera.R;
import vn.alrovan.filehelper.storage.FunPath;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.databinding.MediaControllerBinding;
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo;
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer;
import vn.belvelin.camera.ui.liveStream.normal.live.LiveFragment;
import vn.belvelin.camera.ui.main.home.HomeFragment;
import vn.belvelin.camera.ui.main.home.adapter.InformationCameraAdapter;
import vn.belvelin.camera.ui.liveStream.normal.live.pushtotalk.PushToTalkView;
import vn.belvelin.camera.ui.playerTest.view.TimerBannerPlayerView;
import vn.belvelin.camera.widgets.pantilt.JoystickView;

/**
 * Live view of one camera as a signed-in user opens it from the home list: the stand-in server's streaming info, then
 * the camera itself through the device stand-in, driven by the player's controller.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveViewTest {
    /**
     * The camera the test opens; FunDevice.get with it gives the camera's side of each check.
     */
    private static final String SERIAL = "9c1d5a0e3b7f4a21";

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void liveViewPlaysTheCameraAndItsControlsReachIt() throws Exception {
        // Storage is mounted before the screen opens, since the shutter steps below write files
        // under FunPath's directories.
        AppRun.mountStorage();
        LiveFragment live = open(SERIAL);
        Fun3MediaPlayer player = live.binding().previewPlayerView.getFunPlayer();
        MediaControllerBinding controls = live.binding().fun3Controller.getBinding();
        FunDevice camera = FunDevice.get(SERIAL);
        // The streaming info gives the camera's account: the player logs in to the camera with it and the stream plays.
        try {
            // Waits up to 30 seconds for the stream; on failure it rethrows with the play state,
            // the camera's login flag and the socket messages, keeping the first error as the
            // cause.
            AppRun.idleUntil(player::isPlaying, 30000);
        } catch (AssertionError e) {
            throw new AssertionError("not playing: state " + player.getPlayState() + ", camera logged in " + camera.loggedIn
                    + ", socket " + AppRun.server().socketMessages(), e);
        }
        assertEquals("Living room", player.getLiveInfo().getCameraName());
        // The camera was logged in with the account user from the streaming info.
        assertEquals("admin", camera.user);

        // A tap on the picture shows the controls; the speaker button mutes the stream, and pressed again gives the sound
        // back.
        int volume = player.getSoundVolume();
        // The controls may hide after a tap, so they are brought up again before each press of the
        // speaker button.
        showControls(controls);
        AppRun.tap(controls.ivVolume);
        assertEquals(100 - volume, player.getSoundVolume());
        showControls(controls);
        AppRun.tap(controls.ivVolume);
        assertEquals(volume, player.getSoundVolume());

        // A tap on the shutter in the bar below saves a picture.
        View shutter = live.binding().bottomNaviPlayerView.getBinding().manualIcon;
        File pictures = new File(FunPath.getInstance().getSnapshotPictureDir());
        // The number of files before the shot; a picture is counted as saved once the folder holds
        // more.
        int picturesBefore = count(pictures);
        // A 50 ms hold counts as a tap.
        press(shutter, 50, () -> { });
        AppRun.idleUntil(() -> count(pictures) > picturesBefore, 10000);
        // Once the picture is stored, a message says so where the panels below open, and takes their touches while it is
        // shown; the user waits until it goes.
        View decor = live.requireActivity().getWindow().getDecorView();
        String taken = live.getString(R.string.capture_video_success_message);
        AppRun.idleUntil(() -> findText(decor, taken) != null, 20000);
        // Each poll moves the main looper's clock on by one second, so the message's timer can run
        // out; the test waits until it is no longer shown, since it covers the panels used next.
        AppRun.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return findText(decor, taken) == null;
        }, 20000);

        // Pan-tilt, opened from the banner over the moments: a touch in the middle of the pad turns nothing; dragged to
        // its edge the camera turns until let go.
        TimerBannerPlayerView banner = live.binding().bannerSwitcherView.getBinding().timerBannerPlayerView;
        AppRun.idleUntil(() -> banner.getBinding().forwardButton.isShown(), 10000);
        AppRun.tap(banner.getBinding().forwardButton);
        // The pad is the first JoystickView inside the pan-tilt panel.
        View pad = find(live.requireView().findViewById(R.id.view_pan_tilt_camera), JoystickView.class);
        AppRun.idleUntil(pad::isShown, 5000);
        int pan = camera.ptzPan;
        int[] at = new int[2];
        pad.getLocationInWindow(at);
        // x and y are the pad's centre in window coordinates, and edge is 4 px inside its right
        // side: a pad at x 100 and 200 wide gives a centre at 200 and an edge at 296.
        float x = at[0] + pad.getWidth() / 2f, y = at[1] + pad.getHeight() / 2f, edge = x + pad.getWidth() / 2f - 4;
        View window = pad.getRootView();
        long down = SystemClock.uptimeMillis();
        // All three events share one down time, so the window sees a single gesture.
        touch(window, down, MotionEvent.ACTION_DOWN, x, y);
        assertEquals(pan, camera.ptzPan);
        touch(window, down, MotionEvent.ACTION_MOVE, edge, y);
        assertNotEquals(pan, camera.ptzPan);
        touch(window, down, MotionEvent.ACTION_UP, edge, y);
        // After the finger lifts, the camera's last pan-tilt command is -1.
        assertEquals(-1, camera.ptzCommand);

        // Push-to-talk, opened from the banner: the user lets the app use the microphone; holding the talk button opens
        // the talk channel to the camera, letting go closes it; the panel's close button puts it away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppRun.tap(banner.getBinding().playButton);
        PushToTalkView talk = live.requireView().findViewById(R.id.view_push_to_talk);
        AppRun.idleUntil(talk::isShown, 5000);
        // The talk button is held for one second, and while it is held the camera must report an
        // open talk channel.
        press(talk.getBinding().viewRippleBackground.getBinding().recordButton, 1000, () -> {
            AppRun.idleUntil(() -> camera.talking, 10000);
        });
        AppRun.idleUntil(() -> !camera.talking, 10000);
        AppRun.tap(talk.getBinding().ivPtt);
        AppRun.idleUntil(() -> !talk.isShown(), 5000);

        // Holding the shutter (for a few seconds) records the stream until released.
        File records = new File(FunPath.getInstance().getSnapshotRecordDir());
        int recordsBefore = count(records);
        // While the shutter is held, the player must be recording; the wait then runs on the wall
        // clock for 4 seconds, not on the looper's clock.
        press(shutter, 1000, () -> {
            assertTrue(player.getRecording());
            long held = System.currentTimeMillis() + 4000;
            AppRun.idleUntil(() -> System.currentTimeMillis() > held, 6000);
        });
        AppRun.idleUntil(() -> count(records) > recordsBefore, 10000);

        // The saved recording is offered for viewing: "View" plays it from the phone, and the speed sheet's fast choice
        // plays it on at double speed.
        camera.playSpeed = 0;
        String saved = live.getString(R.string.record_video_success_message);
        View[] message = new View[1];
        AppRun.idleUntil(() -> (message[0] = findText(live.requireActivity().getWindow().getDecorView(), saved)) != null, 20000);
        // The "View" action is looked for only within the message's parent, so a "View" text
        // elsewhere on screen can't match.
        AppRun.tap(findText((View) message[0].getParent(), live.getString(R.string.txt_view)));
        try {
            // Playback from the phone shows up as the player's current motion info being
            // VideoMotionInfo.Manual.
            AppRun.idleUntil(() -> player.isPlaying() && player.getCurrentMotionInfo() instanceof VideoMotionInfo.Manual, 20000);
        } catch (AssertionError e) {
            throw new AssertionError("not playing the recording: " + player.getCurrentMotionInfo() + ", state " + player.getPlayState(), e);
        }
        showControls(controls);
        AppRun.tap(controls.ivSpeed);
        AppRun.idleUntil(() -> live.getChildFragmentManager().findFragmentByTag("FunSpeedBottomSheetFragment") != null
                && live.getChildFragmentManager().findFragmentByTag("FunSpeedBottomSheetFragment").getView() != null, 5000);
        View speeds = live.getChildFragmentManager().findFragmentByTag("FunSpeedBottomSheetFragment").getView();
        View[] fast = new View[1];
        AppRun.idleUntil(() -> (fast[0] = findText(speeds, live.getString(R.string.strings_player_speed_fast))) != null, 5000);
        // The fast choice's text may not take clicks itself, so the tap goes to the nearest view
        // around it that does.
        AppRun.tap(listening(fast[0]));
        AppRun.idleUntil(() -> camera.playSpeed == 1, 5000);
        assertEquals(1, player.getPlaySpeed());
    }

    /** The view itself or the nearest view around it that takes clicks, as a finger's tap finds it. */
    private static View listening(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }

    /** Taps the picture, as a user does to bring up the player's controls, unless they are up already. */
    private static void showControls(MediaControllerBinding controls) {
        // Only taps when the overlay isn't visible, since a tap while it is up could hide it
        // again.
        if (controls.viewOverlay.getVisibility() != View.VISIBLE) AppRun.tap(controls.viewOverlayDoubleTap);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Presses the view with a finger through the window (so it must be shown there, with nothing over it), holds it for
     * holdMs, runs whileHeld, and lets go; a short press is a tap.
     */
    private static void press(View view, long holdMs, Runnable whileHeld) {
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // The centre point must fall inside the window, or a dispatched touch would miss the view.
        assertTrue("a user can't see " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && x < window.getWidth() && y < window.getHeight());
        long down = SystemClock.uptimeMillis();
        touch(window, down, MotionEvent.ACTION_DOWN, x, y);
        // Moving the looper clock on by holdMs lets timed work such as a long-press fire while the
        // finger is still down.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(holdMs));
        whileHeld.run();
        touch(window, down, MotionEvent.ACTION_UP, x, y);
        // A single tap counts once no second tap follows.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
    }

    private static View findText(View view, String text) {
        // contentEquals compares the text whatever CharSequence type it has, and only views that
        // are shown count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int count(File dir) {
        String[] names = dir.list();
        // list() gives null when the folder doesn't exist, which counts as 0 files.
        return names == null ? 0 : names.length;
    }

    public static void touch(View window, long downTime, int action, float x, float y) {
        // The event time is the current time, while the down time ties the event to its gesture.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Gives the first view of the type found depth first, or null when there is none.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The camera's row once the home list shows it whole; until then the list is scrolled on, as a user would. */
    private static View shownRow(RecyclerView list, String serial) {
        int[] l = new int[2];
        list.getLocationInWindow(l);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            RecyclerView.ViewHolder holder = list.getChildViewHolder(child);
            if (holder instanceof InformationCameraAdapter.ItemCameraViewHolder && serial.equals(((InformationCameraAdapter.ItemCameraViewHolder) holder).getBinding().getCameraInformation().getSerial())) {
                int[] c = new int[2];
                child.getLocationInWindow(c);
                // The row is given back only when it lies fully inside the list's vertical bounds.
                if (c[1] >= l[1] && c[1] + child.getHeight() <= l[1] + list.getHeight()) return child;
                // Otherwise the list scrolls by the row's distance from the list's top, e.g. a
                // list top at 200 and a row top at 900 gives 700, and null makes the next poll
                // check again.
                list.scrollBy(0, c[1] - l[1]);
                return null;
            }
        }
        // If no row for that serial is attached, the list scrolls half its height down while it
        // can still scroll.
        if (list.canScrollVertically(1)) list.scrollBy(0, list.getHeight() / 2);
        return null;
    }

    /** The live screen as the home list opens it: signed in, the camera's row of the place's list pressed. */
    public static LiveFragment open(String serial) throws Exception {
        FragmentActivity main = (FragmentActivity) AppRun.signIn();
        AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f0") != null, 30000);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = home.getView().findViewById(R.id.recycler);
        View[] row = new View[1];
        // Each poll either gives the whole row or scrolls once, so the 30-second wait is also the
        // scrolling budget.
        AppRun.idleUntil(() -> (row[0] = shownRow(list, serial)) != null, 30000);
        AppRun.tap(row[0]);
        FragmentActivity activity = (FragmentActivity) AppRun.next(main, LiveActivity.class);
        // The live fragment is found by its tag "LiveFragment" in the activity AppRun.next built.
        LiveFragment fragment = (LiveFragment) activity.getSupportFragmentManager().findFragmentByTag("LiveFragment");
        // The window gives the player view its surface, as Android does once the screen is laid out.
        fragment.binding().previewPlayerView.getFunPlayerView().surfaceCreated(fragment.binding().previewPlayerView.getFunPlayerView().getHolder());
        return fragment;
    }
}
