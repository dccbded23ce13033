/*
 * A Robolectric test that opens the grid of the shown place's cameras from the home toolbar's grid
 * action. It lays the grid out and checks that it has four cells and that both cameras' tiles
 * play. It then checks that a double tap on an empty cell starts no screen, and that a double tap
 * on a tile opens that camera full screen and lets the tile's stream go. Surfaces and touches are
 * supplied by hand. tap() keeps the previous tap's time in a static field, so two calls in a row
 * form a double tap.
 */
package vn.belvelin.camera.ui.liveStream.gridView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.lib.FunDevice;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ftel.cmr.camera.R;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.lib.source.PreviewPlayerView;
import vn.belvelin.camera.lib.video2.widget.Fun2VideoView;
import vn.belvelin.camera.lib.video2.widget.media.Fun2MediaPlayer;
import vn.belvelin.camera.ui.liveStream.gridView.multiple.CMRGridMultipleLiveStreamActivity;
import vn.belvelin.camera.ui.liveStream.gridView.single.CMRGridSingleLiveStreamActivity;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.ui.main.home.HomeFragment;

/**
 * The cameras of the shown place live side by side, as a signed-in user opens them from the home screen's grid action,
 * and one of them full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GridLiveTest {
    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void gridPlaysThePlaceCamerasAndOneFullScreen() throws Exception {
        MainActivity main = (MainActivity) AppRun.signIn();
        // "f0" is the tag under which the home fragment is found.
        AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f0") != null, 30000);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        // The grid takes the place's cameras, so the test waits until the home list has both
        // before using the grid action.
        AppRun.idleUntil(() -> home.getHomeCameraAdapter().getItemCount() == 2, 30000);
        // The home toolbar's grid action, with the place's two cameras.
        Toolbar toolbar = home.getView().findViewById(R.id.my_toolbar);
        AppRun.idleUntil(() -> toolbar.getMenu().findItem(R.id.item_grid_mode) != null, 10000);
        View[] action = new View[1];
        // The assignment inside the condition keeps the found action view for the tap below;
        // isShown makes sure the action is visible in the toolbar.
        AppRun.idleUntil(() -> (action[0] = toolbar.findViewById(R.id.item_grid_mode)) != null && action[0].isShown(), 10000);
        AppRun.tap(action[0]);
        // The grid reads its display's size, so its activity gets a context tied to a display, as on a device.
        System.setProperty("robolectric.createActivityContexts", "true");
        try {
            playGrid((CMRGridMultipleLiveStreamActivity) AppRun.next(main, CMRGridMultipleLiveStreamActivity.class));
        } finally {
            System.clearProperty("robolectric.createActivityContexts");
        }
    }

    private static void playGrid(CMRGridMultipleLiveStreamActivity grid) throws Exception {
        // A grid of four: both cameras get a tile, the two other cells stay empty; once a tile's surface comes, it asks
        // the socket to watch and plays its camera.
        List<Fun2VideoView> cells = new ArrayList<>();
        AppRun.idleUntil(() -> {
            View root = grid.getWindow().getDecorView();
            // Each poll measures and lays out the window at a fixed 1920×1080, so the views get
            // sizes and cells added since the last poll show up in the tree.
            root.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1920, 1080);
            cells.clear();
            find(root, Fun2VideoView.class, cells);
            return cells.size() == 4 && cells.stream().allMatch(c -> c.videoInfo != null);
        }, 30000);
        List<Fun2VideoView> tiles = new ArrayList<>(cells);
        // The cells with isLive set are the ones this test treats as empty; removing them leaves
        // the camera tiles, and the size check confirms both cameras got one.
        tiles.removeIf(c -> c.videoInfo.isLive);
        assertEquals(2, tiles.size());
        // No real surface is ever created, so the test hands each tile its surface as the window
        // would.
        for (Fun2VideoView tile : tiles) tile.surfaceCreated(tile.getHolder());
        // A tile counts as playing once it has a player whose lastStatus is no longer -1, the
        // value it goes back to when the stream is let go below.
        AppRun.idleUntil(() -> tiles.stream().allMatch(t -> t.mediaPlayer != null && t.mediaPlayer.lastStatus != -1), 30000);
        List<String> playing = new ArrayList<>();
        for (Fun2VideoView tile : tiles) playing.add(tile.videoInfo.deviceId);
        assertTrue(playing.contains("9c1d5a0e3b7f4a21") && playing.contains("4e8b2f6a1c9d7e30"));
        // The second camera's device reports a login, so the grid reached the camera itself and
        // not only the server.
        assertTrue(FunDevice.get("4e8b2f6a1c9d7e30").loggedIn);
        AppRun.screenshot(grid, "grid-live");

        // A double tap on an empty cell opens nothing.
        Fun2VideoView empty = cells.stream().filter(c -> c.videoInfo.isLive).findFirst().get();
        // The first tap is stamped with the current time and the second 80 ms later, so the two
        // form one double tap.
        tap(empty, 0);
        tap(empty, 80);
        AppRun.idleUntil(() -> true, 500);
        // A permission request may have been started meanwhile, but no screen.
        for (Intent next; (next = shadowOf(grid).getNextStartedActivity()) != null; ) assertNull("started " + next, next.getComponent());

        // A double tap on the second camera's tile opens it full screen; the tile lets its stream go.
        Fun2VideoView chosen = tiles.get(1);
        // The tile's player is kept before the double tap, so its status can still be read after
        // the tile lets it go.
        Fun2MediaPlayer tilePlayer = chosen.mediaPlayer;
        tap(chosen, 0);
        tap(chosen, 80);
        assertEquals(-1, tilePlayer.lastStatus);
        CMRGridSingleLiveStreamActivity single = (CMRGridSingleLiveStreamActivity) AppRun.next(grid, CMRGridSingleLiveStreamActivity.class);
        // The full-screen player takes the tile's camera and plays it once its surface comes.
        PreviewPlayerView player = single.findViewById(R.id.preview_player_view);
        // The full-screen player also gets its surface by hand before it can play.
        player.getFunPlayerView().surfaceCreated(player.getFunPlayerView().getHolder());
        AppRun.idleUntil(() -> player.getFunPlayer().isPlaying(), 30000);
        assertEquals(chosen.videoInfo.deviceId, player.getFunPlayer().getLiveInfo().getSerial());
    }

    /**
     * Time of the last tap's down event, shared between calls so the next tap can be timed from
     * it.
     */
    private static long downTime;

    /** A finger's tap on the view, the given milliseconds after the previous one. */
    private static void tap(View view, long after) {
        // With after 0 the tap starts now; otherwise it is timed from the last one, e.g. a down
        // time of 1,000 and after 80 gives 1,080.
        long now = after == 0 ? SystemClock.uptimeMillis() : downTime + after;
        downTime = now;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0);
        // The finger lifts 30 ms after it goes down, at the same point (100, 100) in the view.
        MotionEvent up = MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 100, 100, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    private static <T extends View> void find(View view, Class<T> type, List<T> out) {
        // Walks the tree depth first, parent before children, so the list keeps tree order and
        // tiles.get(1) is the second tile in that order.
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, out);
        }
    }
}
