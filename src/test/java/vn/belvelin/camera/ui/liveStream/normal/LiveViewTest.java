package vn.belvelin.camera.ui.liveStream.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.lib.source.PreviewPlayerView;
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer;
import vn.belvelin.camera.ui.liveStream.normal.live.LiveFragment;

/**
 * Live view of one camera as the home list opens it (LiveActivity with the camera's serial under "PK_KEY"), signed in:
 * the stand-in server's streaming info, then the camera through the device stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveViewTest {
    private static final String SERIAL = "9c1d5a0e3b7f4a21";

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void liveViewTakesTheCameraFromTheCloud() throws Exception {
        Fun3MediaPlayer player = open(SERIAL);
        // The streaming info names the camera, its account (password decrypted) and what it can do.
        AppRun.idleUntil(() -> SERIAL.equals(player.getLiveInfo().getSerial()), 30000);
        assertEquals("Living room", player.getLiveInfo().getCameraName());
        assertEquals("admin", player.getLiveInfo().getAccountName());
        assertEquals("cam-0001", player.getLiveInfo().getAccountPw());
        assertTrue(player.getLiveInfo().getFeatureInfo().getHasFeaturePanTilts());
        assertTrue(player.getLiveInfo().getFeatureInfo().getHasFeaturePushToTalk());
        // Then the camera's motion settings and moments are asked for.
        AppRun.idleUntil(() -> AppRun.server().requests().contains("POST /api/v2/motion/info/"), 10000);
    }

    @Test
    public void cameraNotOnTheAccountIsNotShown() throws Exception {
        // A serial the account does not hold (the stand-in answers 1447): the player gets no camera, and nothing more is asked.
        int before = AppRun.server().requests().size();
        Fun3MediaPlayer player = open("0000000000000000");
        AppRun.idleUntil(() -> AppRun.server().requests().subList(before, AppRun.server().requests().size())
                .contains("POST /api/v2/camera/streaming-info-v6/"), 30000);
        long end = System.currentTimeMillis() + 2000;
        AppRun.idleUntil(() -> System.currentTimeMillis() > end, 5000);
        assertEquals("", player.getLiveInfo().getSerial());
        assertTrue(!AppRun.server().requests().subList(before, AppRun.server().requests().size())
                .contains("POST /api/v2/motion/info/"));
    }

    /** The live screen as the home list's click opens it, with the player's view given its surface. */
    private static Fun3MediaPlayer open(String serial) throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("PK_KEY", serial);
        FragmentActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        AppRun.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("LiveFragment") != null, 5000);
        LiveFragment fragment = (LiveFragment) activity.getSupportFragmentManager().findFragmentByTag("LiveFragment");
        PreviewPlayerView preview = fragment.binding().previewPlayerView;
        // The window gives the player view its surface, as Android does once the screen is laid out.
        preview.getFunPlayerView().surfaceCreated(preview.getFunPlayerView().getHolder());
        return preview.getFunPlayer();
    }

    /**
     * Signed in as the stand-in's account 0900000001: a session opened on the stand-in, its token kept where the sign-in
     * screens keep it (the sign-in screens' own test is the user area's; AppRun.signIn() replaces this once merged).
     */
    private static void signIn() throws Exception {
        java.lang.reflect.Method open = standin.server.StandInServer.class.getDeclaredMethod("openSession", String.class, String.class);
        open.setAccessible(true);
        standin.server.CloudState.Session session;
        synchronized (AppRun.server()) {
            session = (standin.server.CloudState.Session) open.invoke(AppRun.server(), "0900000001", "");
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedPref", 0).edit()
                .putString("token user", session.wireToken).commit();
    }
}
