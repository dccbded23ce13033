/*
 * Drives the guard zone screens of the first camera in the settings list, with both the app and
 * the server running in-process. Each test changes that camera's state on the server, and its
 * finally block puts the state back so the next test starts from the default. The helpers form a
 * chain. `guardZones` and `iqGuardZones` first call `lastViewSaved`, then open the screen from the
 * list and wait until it accepts input. `touch` and `tap` feed it synthetic finger events, and
 * `guideOpensOnPage` follows the notice link into the set-up guide.
 */
package vn.belvelin.camera.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RLastViewV2;
import vn.belvelin.camera.data.model.local.v3.SettingCameraGuardZoneV2Model;
import vn.belvelin.camera.lib.source.PreviewPlayerView;
import vn.belvelin.camera.ui.liveStream.normal.live.LiveFragment;
import vn.belvelin.camera.ui.setting.guardZones.GuardZonesFragment;
import vn.belvelin.camera.ui.setting.guardZonesV2.GuardZonesV2Fragment;
import vn.belvelin.camera.ui.setting.setupGuardZone.FptCamera.FptCameraFragment;
import vn.belvelin.camera.ui.setting.setupGuardZone.FptCameraIq.FptCameraIqFragment;

/**
 * The guard zones of the stand-in's first camera, from its settings list: the screen of the camera's model (cells
 * picked one by one, or one rectangle on an IQ camera) saves them on the stand-in and shows them again when reopened.
 */
@RunWith(RobolectricTestRunner.class)
public class GuardZonesTest {

    @BeforeClass
    public static void standIns() {
        // Runs once before any test, so the server exists before the first settings screen opens;
        // the tests then lock on and change this same object.
        AppRun.server();
    }

    @Test
    public void cellsPickedOnTheGridAreKeptAndShownWhenTheScreenReopens() throws Exception {
        FragmentActivity settings = CameraSettingsTest.openSettings();
        try {
            GuardZonesFragment zones = guardZones(settings);
            // Motion detection is on, so the banner that offers turning it on stays hidden.
            assertEquals(View.GONE, zones.getBinding().layoutBanner.findViewById(ftel.cmr.camera.R.id.my_banner).getVisibility());
            // A cell picked and picked again leaves the camera's zones as they were: nothing to save.
            touch(zones, 3);
            // One picked cell makes the selection differ from the camera's saved zones, which is
            // what turns the save button on.
            assertTrue(zones.getBinding().btnSave.button.isEnabled());
            touch(zones, 3);
            assertFalse(zones.getBinding().btnSave.button.isEnabled());
            // Cells 3 and 4 are picked in that order; `List.equals` depends on order, so the
            // server must end up holding 3 before 4.
            touch(zones, 3);
            touch(zones, 4);
            AppRun.tap(zones.getBinding().btnSave.button);
            // Saving is asynchronous, so the test polls the server's copy of the camera for up to
            // 10 s rather than the screen.
            AppRun.idleUntil(() -> List.of(3, 4).equals(CameraSettingsTest.camera().activeZones), 10000);
            // Saved, the app goes back to the settings list.
            CameraSettingsTest.mainList(settings, "Guard zones");

            settings.finish();
            // The settings are closed and opened again from the live screen, so the zones shown
            // next come from the server and not from this fragment's memory.
            FragmentActivity again = CameraSettingsTest.reopenSettings(CameraSettingsTest.live);
            GuardZonesFragment reopened = guardZones(again);
            AppRun.idleUntil(() -> List.of(3, 4).equals(reopened.getGuardZonesAdapter().getSelectedIds()), 10000);
            guideOpensOnPage(again, reopened.getBinding().tvNotify, FptCameraFragment.class);
        } finally {
            // Runs even when an assertion fails, so later tests never see zones left over from
            // this one.
            synchronized (AppRun.server()) {
                CameraSettingsTest.camera().activeZones = new ArrayList<>();
            }
        }
    }

    @Test
    public void aRectangleDrawnOnAnIqCameraIsKeptAndShownWhenTheScreenReopens() throws Exception {
        synchronized (AppRun.server()) {
            // The flag must be set before the settings open, because it decides that the rectangle
            // screen (V2) is shown instead of the grid.
            CameraSettingsTest.camera().isIq = true;
        }
        try {
            FragmentActivity settings = CameraSettingsTest.openSettings();
            GuardZonesV2Fragment zones = iqGuardZones(settings);
            // A tap away from the rectangle's corners marks the cell under it (the 2nd cell of the 3rd row).
            SettingCameraGuardZoneV2Model cell = zones.presenter.zoneDrafts.get(2 * zones.presenter.ratioHeight + 1);
            // The tap lands 1 px inside the cell's top-left corner, so it falls within this cell
            // and not on the edge it shares with a neighbour.
            tap(zones.binding.scaleView, cell.x + 1, cell.y + 1);
            assertTrue(zones.binding.btnSave.button.isEnabled());
            AppRun.tap(zones.binding.btnSave.button);
            AppRun.idleUntil(() -> List.of(cell.id).equals(CameraSettingsTest.camera().activeZones), 10000);
            CameraSettingsTest.mainList(settings, "Guard zones");

            settings.finish();
            FragmentActivity again = CameraSettingsTest.reopenSettings(CameraSettingsTest.live);
            GuardZonesV2Fragment reopened = iqGuardZones(again);
            // The reopened presenter loads its active zones from the server, so this checks the
            // save round trip.
            assertEquals(List.of(cell.id), reopened.presenter.activeZones);
            // The rectangle starts on the saved cell; the same cell tapped again leaves nothing to save.
            assertEquals(cell.x, reopened.binding.scaleView.leftX);
            assertEquals(cell.y, reopened.binding.scaleView.topY);
            // The tap moves 3 px further right for each column after the first, so with 16 columns
            // it lands 45 px to the right of the first tap, away from the saved cell; the
            // selection changes and save turns on.
            tap(reopened.binding.scaleView, cell.x + 1 + 3 * (reopened.getColumnCount() - 1), cell.y + 1);
            assertTrue(reopened.binding.btnSave.button.isEnabled());
            // Tapping back on the saved cell restores the selection it was opened with, so there
            // is nothing left to save.
            tap(reopened.binding.scaleView, cell.x + 1, cell.y + 1);
            assertFalse(reopened.binding.btnSave.button.isEnabled());
            guideOpensOnPage(again, reopened.binding.tvNotify, FptCameraIqFragment.class);
        } finally {
            synchronized (AppRun.server()) {
                CameraSettingsTest.camera().isIq = false;
                CameraSettingsTest.camera().activeZones = new ArrayList<>();
            }
        }
    }

    @Test
    public void withMotionDetectionOffTheGuardZonesBannerTurnsItOnInAutoDetection() throws Exception {
        synchronized (AppRun.server()) {
            // Turned off before the settings open, so the screen loads a camera with motion
            // detection off and shows its banner.
            CameraSettingsTest.camera().motionDetect = false;
        }
        try {
            FragmentActivity settings = CameraSettingsTest.openSettings();
            View banner = guardZones(settings).getBinding().layoutBanner.findViewById(ftel.cmr.camera.R.id.my_banner);
            // The banner only shows once the camera's settings have loaded, hence the wait.
            AppRun.idleUntil(() -> banner.getVisibility() == View.VISIBLE, 10000);
            CameraSettingsTest.clickText(banner, settings.getString(ftel.cmr.camera.R.string.txt_dialog_turn_on));
            View detection = CameraSettingsTest.screen(settings, "AutoDetectionFragmentV2");
            String motion = settings.getString(ftel.cmr.camera.R.string.camera_setting_auto_detection_str);
            CameraSettingsTest.waitFor(detection, motion);
            // Tapping the motion detection row turns it on, and the test waits until that change
            // reaches the server's camera.
            CameraSettingsTest.clickText(detection, motion);
            AppRun.idleUntil(() -> CameraSettingsTest.camera().motionDetect, 10000);
        } finally {
            synchronized (AppRun.server()) {
                CameraSettingsTest.camera().motionDetect = true;
            }
        }
    }

    /** The cell-by-cell guard zones from the settings list, once its grid takes touches (the camera's picture shows). */
    static GuardZonesFragment guardZones(FragmentActivity settings) {
        // The last view is stored before the screen opens, so the screen has a picture of the
        // camera to show; the wait below depends on that picture.
        lastViewSaved();
        CameraSettingsTest.clickRow(CameraSettingsTest.mainList(settings, "Guard zones"), "Guard zones");
        GuardZonesFragment zones = (GuardZonesFragment) CameraSettingsTest.shown(settings, "GuardZonesFragment");
        // The grid is complete at 9 × 16 = 144 cells. Cells only take touches once the video
        // container is gone, so the wait covers both conditions, for up to 15 s.
        AppRun.idleUntil(() -> zones.getGuardZonesAdapter().getItemCount() == 9 * 16
                && zones.getBinding().videoContainer.getVisibility() == View.GONE, 15000);
        return zones;
    }

    /** The IQ camera's guard zones from the settings list, once the rectangle can be drawn on its picture. */
    static GuardZonesV2Fragment iqGuardZones(FragmentActivity settings) {
        lastViewSaved();
        CameraSettingsTest.clickRow(CameraSettingsTest.mainList(settings, "Guard zones"), "Guard zones");
        GuardZonesV2Fragment zones = (GuardZonesV2Fragment) CameraSettingsTest.shown(settings, "GuardZonesV2Fragment");
        // Also waits for the 144 drafts, and for the scale view to become interactive, before any
        // tap is sent.
        AppRun.idleUntil(() -> zones.presenter.zoneDrafts.size() == 9 * 16 && zones.binding.scaleView.interactive, 15000);
        return zones;
    }

    /** The live screen behind the settings plays the camera and keeps its picture as the camera's last view. */
    static void lastViewSaved() {
        LiveFragment live = (LiveFragment) CameraSettingsTest.shown(CameraSettingsTest.live, "LiveFragment");
        // The window gives the player view its surface (as Android does once the screen is laid out), so the stream plays.
        PreviewPlayerView preview = live.binding().previewPlayerView;
        // No real surface is ever created here, so `surfaceCreated` is called by hand. It is
        // skipped when the player already has a surface, which happens when the live screen is
        // reused.
        if (preview.getFunPlayer().getSurfaceView() == null) preview.getFunPlayerView().surfaceCreated(preview.getFunPlayerView().getHolder());
        // Playback may take a while to start, so the wait allows up to 30 s.
        AppRun.idleUntil(preview.getFunPlayer()::isPlaying, 30000);
        AppRun.idleUntil(() -> {
            // The database read runs on a pool thread through `supplyAsync`, keeping it off the
            // main thread, and `join` blocks until it returns. The check is repeated until a
            // last-view row with a non-empty thumb exists.
            RLastViewV2 lastView = CompletableFuture.supplyAsync(() -> DbProvider.getInstance().getLastViewV2Dao()
                    .getLastView(CameraSettingsTest.camera().serial)).join();
            return lastView != null && lastView.thumb != null && !lastView.thumb.isEmpty();
        }, 15000);
    }

    /** The notice's link opens the guard zone set-up guide on the page of the camera's model. */
    static void guideOpensOnPage(FragmentActivity settings, TextView notice, Class<?> page) {
        AppRun.tapLink(notice);
        Fragment guide = CameraSettingsTest.shown(settings, "BottomSheetFragment");
        AppRun.idleUntil(() -> {
            ViewPager2 pages = guide.getView().findViewById(ftel.cmr.camera.R.id.view_pager_setup_guard_zone);
            // `ViewPager2`'s `FragmentStateAdapter` tags each page "f" plus its item id, which is
            // the position when ids are the default, so this finds the page on show.
            Fragment shown = guide.getChildFragmentManager().findFragmentByTag("f" + pages.getCurrentItem());
            // The shown page must be of the model's class and must have built its view.
            return page.isInstance(shown) && shown.getView() != null;
        }, 10000);
    }

    /** A finger put on the grid's cell and lifted, as the grid sees it; the grid ignores touches closer than 500 ms. */
    static void touch(GuardZonesFragment zones, int position) {
        RecyclerView grid = zones.getBinding().rvGuardZones;
        // `findViewByPosition` only returns cells that are laid out, so the position must be on
        // screen.
        View cell = grid.getLayoutManager().findViewByPosition(position);
        Rect at = new Rect();
        Rect gridAt = new Rect();
        cell.getGlobalVisibleRect(at);
        grid.getGlobalVisibleRect(gridAt);
        // The cell's centre is found in window coordinates and then shifted by the grid's own
        // origin, because `dispatchTouchEvent` on the grid expects grid-local coordinates. For
        // example, a centre at (150, 400) in a grid whose origin is (0, 300) becomes (150, 100).
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(now, now, action, at.exactCenterX(), at.exactCenterY(), 0);
            event.offsetLocation(-gridAt.left, -gridAt.top);
            grid.dispatchTouchEvent(event);
        }
        // The condition is already true, so the wait ends at its first check.
        AppRun.idleUntil(() -> true, 20);
        // The pause of 600 ms is longer than the grid's 500 ms gap between touches, so the next
        // touch is not ignored.
        SystemClock.sleep(600);
    }

    /**
     * Sends a press and release at coordinates already local to the view, with no offsetting and
     * no pause between taps.
     */
    static void tap(View view, int x, int y) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        AppRun.idleUntil(() -> true, 20);
    }
}
