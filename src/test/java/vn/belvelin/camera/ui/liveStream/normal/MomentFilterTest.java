package vn.belvelin.camera.ui.liveStream.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.example.calendarlib.MaterialCalendarView;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.domain.entities.Moment;
import vn.belvelin.camera.ui.liveStream.normal.live.moment.adapter.MomentAdapter;
import vn.belvelin.camera.utils.date.DateUtils;
import vn.belvelin.camera.widgets.button.ButtonApplyView;
import vn.belvelin.camera.widgets.button.ButtonProgressBarHorizontalView;
import vn.belvelin.camera.ui.filter.calendar.CalendarFilterBottomSheetFragment;
import vn.belvelin.camera.ui.filter.calendar.CalendarFilterContract;
import vn.belvelin.camera.ui.filter.chips.adapter.HeaderFilerViewHolder;
import vn.belvelin.camera.ui.liveStream.normal.live.LiveFragment;
import vn.belvelin.camera.ui.places.PlacesJobTest;

/**
 * The moments under a camera's live view as the user filters them from the live screen's banner and chips: by type,
 * by the type chip alone, and by calendar day; the list shows what the stand-in server answers to the filter the app sends.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentFilterTest {
    private static final String SERIAL = "9c1d5a0e3b7f4a21";

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void listFollowsTheFilters() throws Exception {
        LiveFragment live = LiveViewTest.open(SERIAL);
        AppRun.idleUntil(() -> moments(live) > 0, 30000);
        // The banner's filter button opens the full filter. A chip tapped twice is no choice: the sheet offers no apply.
        AppRun.tap(live.binding().bannerSwitcherView.getBinding().timerBannerPlayerView.getBinding().closeButton);
        View filter = sheet(live, "FilterMomentBottomSheetFragment");
        RecyclerView rows = PlacesJobTest.find(filter, RecyclerView.class);
        tapText(filter, "Image");
        tapText(filter, "Image");
        AppRun.idleUntil(() -> true, 500);
        assertEquals(View.GONE, header(rows).getBinding().imageView.getVisibility());

        // Only pictures, applied from the header: the stand-in holds videos only, so the list empties.
        long asked = asked();
        tapText(filter, "Image");
        AppRun.idleUntil(() -> header(rows).getBinding().imageView.getVisibility() == View.VISIBLE, 10000);
        AppRun.tap(header(rows).getBinding().imageView);
        answered(asked);
        assertEquals(0, moments(live));

        // Only videos, chosen again from the banner's filter button: the list fills.
        AppRun.tap(live.binding().bannerSwitcherView.getBinding().timerBannerPlayerView.getBinding().closeButton);
        View again = sheet(live, "FilterMomentBottomSheetFragment");
        RecyclerView againRows = PlacesJobTest.find(again, RecyclerView.class);
        tapText(again, "Image");
        tapText(again, "Video");
        AppRun.idleUntil(() -> header(againRows).getBinding().imageView.getVisibility() == View.VISIBLE, 10000);
        asked = asked();
        AppRun.tap(header(againRows).getBinding().imageView);
        answered(asked);
        assertEquals(10, moments(live));

        // Scrolled down the list, the banner shows the filter's chips; the type chip opens the type choice alone, whose
        // "All" clears the type: the sheet closes, the list holds every moment again and the chip is gone.
        View banner = live.binding().bannerSwitcherView;
        RecyclerView list = PlacesJobTest.find(live.binding().viewLiveMoment, RecyclerView.class);
        AppRun.idleUntil(() -> { list.scrollBy(0, 200); return AppRun.texts(banner).contains("Video"); }, 10000);
        tapText(banner, "Video");
        View only = sheet(live, "OnlyFilterMomentByBottomSheetFragment");
        AppRun.idleUntil(() -> AppRun.texts(only).contains("All"), 10000);
        asked = asked();
        tapText(only, "All");
        answered(asked);
        assertEquals(10, moments(live));
        assertNull(live.getChildFragmentManager().findFragmentByTag("OnlyFilterMomentByBottomSheetFragment"));
        list.scrollToPosition(0);
        AppRun.idleUntil(() -> { list.scrollBy(0, 200); return banner.findViewById(ftel.cmr.camera.R.id.chip_filter_view).isShown(); }, 10000);
        assertFalse(AppRun.texts(banner).contains("Video"));
        assertFalse(AppRun.texts(banner).contains("Image"));
    }

    @Test
    public void calendarDayFiltersTheList() throws Exception {
        LiveFragment live = LiveViewTest.open(SERIAL);
        AppRun.idleUntil(() -> moments(live) > 0, 30000);
        // The banner's calendar button opens the month; until a day is picked the sheet offers no apply.
        AppRun.tap(live.binding().bannerSwitcherView.getBinding().timerBannerPlayerView.getBinding().rewindButton);
        View sheet = sheet(live, "CalendarFilterBottomSheetFragment");
        ButtonApplyView apply = PlacesJobTest.find(sheet, ButtonApplyView.class);
        AppRun.idleUntil(() -> PlacesJobTest.find(sheet, MaterialCalendarView.class) != null, 10000);
        MaterialCalendarView month = PlacesJobTest.find(sheet, MaterialCalendarView.class);
        assertFalse(apply.getButtonApplyEnable());
        // A cloud month search that succeeds brings no calendar: the month stays as it is.
        ((CalendarFilterBottomSheetFragment) live.getChildFragmentManager().findFragmentByTag("CalendarFilterBottomSheetFragment"))
                .renderState(new CalendarFilterContract.State.OnSearchCloudByMonthSuccess());
        AppRun.idleUntil(() -> true, 200);
        assertTrue(month.isShown());

        // The stand-in's moments are on 13/12/2026: that day, applied, leaves only its moments in the list.
        while (!AppRun.texts(month).contains("December 2026")) tapText(month, "<");
        tapText(month, "13");
        AppRun.idleUntil(apply::getButtonApplyEnable, 10000);
        long asked = asked();
        AppRun.tap(PlacesJobTest.find(apply, ButtonProgressBarHorizontalView.class));
        answered(asked);
        AppRun.idleUntil(() -> AppRun.texts(live.binding().bannerSwitcherView).stream().anyMatch(t -> t.contains("13/12/2026")), 10000);
        assertEquals(10, moments(live));
        for (Moment m : momentList(live)) assertEquals("13/12/2026", DateUtils.formatEpochSecondsLocal("dd/MM/yyyy", m.getStartTime()));
    }

    private static java.util.List<Moment> momentList(LiveFragment live) {
        RecyclerView list = PlacesJobTest.find(live.binding().viewLiveMoment, RecyclerView.class);
        return ((MomentAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0)).getItems();
    }

    /** Taps the shown text as a finger would: the nearest view around it that takes clicks. */
    private static void tapText(View root, String text) {
        View view = PlacesJobTest.findText(root, text);
        if (view == null) throw new AssertionError("no " + text + " in " + AppRun.texts(root));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        AppRun.tap(view);
    }

    private static HeaderFilerViewHolder header(RecyclerView rows) {
        return (HeaderFilerViewHolder) rows.findViewHolderForAdapterPosition(0);
    }

    private static View sheet(LiveFragment live, String tag) {
        AppRun.idleUntil(() -> {
            Fragment f = live.getChildFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        }, 10000);
        return live.getChildFragmentManager().findFragmentByTag(tag).getView();
    }

    /** How many times the app has asked the stand-in for moments. */
    private static long asked() {
        return AppRun.server().requests().stream().filter(r -> r.endsWith("camera/moment/list-v4/")).count();
    }

    /** Waits until the app asks for moments again and the answer has had time to reach the list. */
    private static void answered(long asked) {
        AppRun.idleUntil(() -> asked() > asked, 30000);
        long until = System.currentTimeMillis() + 2000;
        AppRun.idleUntil(() -> System.currentTimeMillis() > until, 10000);
    }

    /** The moments the live screen's list holds. */
    private static int moments(LiveFragment live) {
        RecyclerView list = PlacesJobTest.find(live.binding().viewLiveMoment, RecyclerView.class);
        return ((ConcatAdapter) list.getAdapter()).getAdapters().get(0).getItemCount();
    }
}
