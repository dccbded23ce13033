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
import vn.belvelin.camera.lib.video3.speed.SpeedBottomSheetFragment;
import vn.belvelin.camera.ui.liveStream.normal.live.LiveFragment;
import vn.belvelin.camera.ui.main.home.HomeFragment;
import vn.belvelin.camera.ui.main.home.adapter.InformationCameraAdapter;
import vn.belvelin.camera.ui.playerTest.view.BottomRecordImageView;
import vn.belvelin.camera.widgets.pantilt.JoystickView;

/**
 * Live view of one camera as a signed-in user opens it from the home list: the stand-in server's streaming info, then
 * the camera itself through the device stand-in, driven by the player's controller.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveViewTest {
    private static final String SERIAL = "9c1d5a0e3b7f4a21";

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void liveViewPlaysTheCameraAndItsControlsReachIt() throws Exception {
        LiveFragment live = open(SERIAL);
        Fun3MediaPlayer player = live.binding().previewPlayerView.getFunPlayer();
        MediaControllerBinding controls = live.binding().fun3Controller.getBinding();
        FunDevice camera = FunDevice.get(SERIAL);
        // The streaming info gives the camera's account: the player logs in to the camera with it and the stream plays.
        try {
            AppRun.idleUntil(player::isPlaying, 30000);
        } catch (AssertionError e) {
            throw new AssertionError("not playing: state " + player.getPlayState() + ", camera logged in " + camera.loggedIn
                    + ", socket " + AppRun.server().socketMessages(), e);
        }
        assertEquals("Living room", player.getLiveInfo().getCameraName());
        assertEquals("admin", camera.user);

        // The speaker button mutes the stream, and pressed again gives the sound back.
        int volume = player.getSoundVolume();
        controls.ivVolume.performClick();
        assertEquals(100 - volume, player.getSoundVolume());
        controls.ivVolume.performClick();
        assertEquals(volume, player.getSoundVolume());

        // A tap on the shutter saves a picture.
        BottomRecordImageView shutter = controls.viewRippleLandscape.getBinding().recordButton;
        File pictures = new File(FunPath.getInstance().getSnapshotPictureDir());
        int picturesBefore = count(pictures);
        shutter.getRecordListener().onSingleTap();
        AppRun.idleUntil(() -> count(pictures) > picturesBefore, 10000);

        // Pan-tilt: a touch in the middle of the pad turns nothing; dragged to its edge the camera turns until let go.
        controls.ivPanTilt.performClick();
        JoystickView pad = find(controls.viewPanTiltLandscapeButton, JoystickView.class);
        pad.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 300, 300);
        int pan = camera.ptzPan;
        touch(pad, MotionEvent.ACTION_DOWN, 150, 150);
        assertEquals(pan, camera.ptzPan);
        touch(pad, MotionEvent.ACTION_MOVE, 290, 150);
        assertNotEquals(pan, camera.ptzPan);
        touch(pad, MotionEvent.ACTION_UP, 290, 150);
        assertEquals(-1, camera.ptzCommand);

        // Push-to-talk: the user lets the app use the microphone; in talk mode holding the button opens the talk
        // channel to the camera, letting go closes it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        controls.ivTalk.performClick();
        shutter.getRecordListener().onLongPress();
        AppRun.idleUntil(() -> camera.talking, 10000);
        shutter.getRecordListener().onRecordStop();
        AppRun.idleUntil(() -> !camera.talking, 10000);

        // In record mode holding the shutter (for a few seconds) records the stream until released.
        File records = new File(FunPath.getInstance().getSnapshotRecordDir());
        int recordsBefore = count(records);
        controls.ivRecord.performClick();
        shutter.getRecordListener().onLongPress();
        assertTrue(player.getRecording());
        long held = System.currentTimeMillis() + 4000;
        AppRun.idleUntil(() -> System.currentTimeMillis() > held, 6000);
        shutter.getRecordListener().onRecordStop();
        AppRun.idleUntil(() -> count(records) > recordsBefore, 10000);

        // The saved recording is offered for viewing: "View" plays it from the phone, and the speed sheet's fast choice
        // plays it on at double speed.
        camera.playSpeed = 0;
        String saved = live.getString(R.string.record_video_success_message);
        View[] message = new View[1];
        AppRun.idleUntil(() -> (message[0] = findText(live.requireActivity().getWindow().getDecorView(), saved)) != null, 20000);
        findText((View) message[0].getParent(), live.getString(R.string.txt_view)).performClick();
        try {
            AppRun.idleUntil(() -> player.isPlaying() && player.getCurrentMotionInfo() instanceof VideoMotionInfo.Manual, 20000);
        } catch (AssertionError e) {
            throw new AssertionError("not playing the recording: " + player.getCurrentMotionInfo() + ", state " + player.getPlayState(), e);
        }
        controls.ivSpeed.performClick();
        AppRun.idleUntil(() -> live.getChildFragmentManager().findFragmentByTag("FunSpeedBottomSheetFragment") != null, 5000);
        RecyclerView speeds = ((SpeedBottomSheetFragment) live.getChildFragmentManager().findFragmentByTag("FunSpeedBottomSheetFragment")).getBinding().speedList;
        speeds.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        speeds.layout(0, 0, 1080, 1920);
        speeds.getChildAt(2).performClick();
        AppRun.idleUntil(() -> camera.playSpeed == 1, 5000);
        assertEquals(1, player.getPlaySpeed());
    }

    private static View findText(View view, String text) {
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
        return names == null ? 0 : names.length;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        AppRun.idleUntil(() -> true, 1000);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The live screen as the home list opens it: signed in, the camera's row of the place's list pressed. */
    public static LiveFragment open(String serial) throws Exception {
        FragmentActivity main = (FragmentActivity) AppRun.signIn();
        AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f0") != null, 30000);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = home.getView().findViewById(R.id.recycler);
        View[] row = new View[1];
        AppRun.idleUntil(() -> {
            // The list laid out on a phone-sized screen, the camera's row found among those it shows.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (holder instanceof InformationCameraAdapter.ItemCameraViewHolder && serial.equals(((InformationCameraAdapter.ItemCameraViewHolder) holder).getBinding().getCameraInformation().getSerial())) row[0] = holder.itemView;
            }
            return row[0] != null;
        }, 30000);
        row[0].performClick();
        FragmentActivity activity = (FragmentActivity) AppRun.next(main, LiveActivity.class);
        LiveFragment fragment = (LiveFragment) activity.getSupportFragmentManager().findFragmentByTag("LiveFragment");
        // The window gives the player view its surface, as Android does once the screen is laid out.
        fragment.binding().previewPlayerView.getFunPlayerView().surfaceCreated(fragment.binding().previewPlayerView.getFunPlayerView().getHolder());
        return fragment;
    }
}
