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

import com.lib.FunDevice;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer;
import vn.belvelin.camera.lib.source.PreviewPlayerView;
import vn.belvelin.camera.ui.liveStream.normal.live.LiveFragment;

/**
 * Live view of one camera as the home list opens it: the stand-in server's streaming info, then the device stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveViewTest {
    private static final String SERIAL = "9c1d5a0e3b7f4a21";

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void liveViewPlaysAndControlsTheCamera() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("PK_KEY", SERIAL);
        FragmentActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        AppRun.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("LiveFragment") != null, 5000);
        LiveFragment fragment = (LiveFragment) activity.getSupportFragmentManager().findFragmentByTag("LiveFragment");
        PreviewPlayerView preview = fragment.binding().previewPlayerView;
        Fun3MediaPlayer player = preview.getFunPlayer();
        try {
            AppRun.idleUntil(player::isPlaying, 20000);
        } finally {
            System.out.println("REQUESTS " + AppRun.server().requests());
            System.out.println("UNSERVED " + AppRun.server().unserved());
            System.out.println("STATE " + player.getPlayState() + " " + player.getLiveInfo());
            AppRun.screenshot(activity, "live-view");
        }
    }
}
