package vn.belvelin.camera.ui.videoRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ftel.cmr.camera.R;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.lib.widget.player.PlayerMediaController;
import vn.belvelin.camera.ui.liveStream.normal.LiveActivity;
import vn.belvelin.camera.ui.liveStream.normal.live.LiveFragment;
import vn.belvelin.camera.ui.main.home.HomeFragment;
import vn.belvelin.camera.ui.main.home.adapter.InformationCameraAdapter;
import vn.belvelin.camera.ui.videoRecord.videoRecord.PlayVideoRecordFragment;
import vn.belvelin.camera.ui.videoRecord.videoRecord.PlayVideoRecordPresenter;

/**
 * Recorded playback of a camera's SD card, opened from the live screen's bottom bar: the camera's recordings of the
 * day are listed through the device stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoRecordTest {
    private static final String SERIAL = "9c1d5a0e3b7f4a21";

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void sdCardRecordingsOfTheDayAreListedAndPlay() throws Exception {
        LiveFragment live = open(SERIAL);
        // The bar's third action (the 24h icon) asks the server for the camera's playback and opens its recordings.
        live.binding().bottomNaviPlayerView.getBinding().mainButton.performClick();
        FragmentActivity records = (FragmentActivity) AppRun.next(live.requireActivity(), VideoRecordActivity.class);
        PlayVideoRecordFragment screen = (PlayVideoRecordFragment) records.getSupportFragmentManager().findFragmentByTag("PlayVideoRecordFragment");

        try {
            AppRun.idleUntil(() -> screen.adapter.getItemCount() > 0, 30000);
        } catch (AssertionError e) {
            throw new AssertionError("no records: " + AppRun.texts(screen.getView()), e);
        }
        // Pressing a recording plays it from the camera's SD card.
        PlayerMediaController player = ((PlayVideoRecordPresenter) screen.presenter).getMediaController();
        screen.onItemPlayClicked(1, (vn.belvelin.camera.data.model.server.CameraItemPlayBack) screen.adapter.items.get(1));
        try {
            AppRun.idleUntil(player::isPlaying, 30000);
        } catch (AssertionError e) {
            throw new AssertionError("not playing: state " + player.playState + ", mode " + player.isPlaybackMode, e);
        }
    }

    /** The live screen as the home list opens it: signed in, the camera's row of the place's list pressed. */
    private static LiveFragment open(String serial) throws Exception {
        FragmentActivity main = (FragmentActivity) AppRun.signIn();
        AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f0") != null, 30000);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = home.getView().findViewById(R.id.recycler);
        View[] row = new View[1];
        AppRun.idleUntil(() -> {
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
        return (LiveFragment) activity.getSupportFragmentManager().findFragmentByTag("LiveFragment");
    }
}
