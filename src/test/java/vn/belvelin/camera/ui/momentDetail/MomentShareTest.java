package vn.belvelin.camera.ui.momentDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.ui.main.moment.MomentFragment;
import vn.belvelin.camera.ui.places.PlacesJobTest;

/** A moment of the moments tab downloaded from the sheet a tap on it opens. */
@RunWith(RobolectricTestRunner.class)
public class MomentShareTest {
    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners() && view.getVisibility() == View.VISIBLE) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void momentDownloadsFromItsSheet() throws Exception {
        MainActivity main = (MainActivity) AppRun.signIn();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f1") != null
                && main.getSupportFragmentManager().findFragmentByTag("f1").getView() != null, 10000);
        MomentFragment moments = (MomentFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
        AppRun.idleUntil(() -> moments.getAdapter().getItemCount() >= 10, 30000);
        RecyclerView list = moments.getPlayerRecyclerView();
        View[] row = new View[1];
        AppRun.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            row[0] = list.getChildCount() > 0 ? list.getChildAt(0) : null;
            return row[0] != null;
        }, 10000);
        // The user scrolls a little; once the list settles, the row in the middle plays.
        list.smoothScrollBy(0, 1);
        AppRun.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return moments.getPlayerRecyclerView().getCurrentHolder() != null;
        }, 15000);
        row[0] = moments.getPlayerRecyclerView().getCurrentHolder().itemView;
        // A tap on the playing moment opens its sheet; Download saves the clip from the camera's recordings through the
        // row's player, and a message offers to view it.
        Moment moment = moments.getAdapter().getItems().get(0);
        File clip = new File(moment.getPathUriDownload());
        clip.delete();
        View sheet = openSheet(moments, row[0]);
        assertTrue(AppRun.texts(sheet).contains(main.getString(R.string.text_button_share_camera)));
        PlacesJobTest.clickText(sheet, main.getString(R.string.text_full_record_bottom_sheet_button_download));
        ViewGroup bar = main.findViewById(R.id.coordinator_snack_bar);
        AppRun.idleUntil(() -> AppRun.texts(bar).contains(main.getString(R.string.txt_view)), 30000);
        assertTrue(clip.exists());
        assertTrue(AppRun.texts(bar).stream().anyMatch(t -> t.startsWith(main.getString(R.string.txt_downloaded_video_finished).split("%")[0])));
    }

    private static View openSheet(MomentFragment moments, View row) {
        clickable(row).performClick();
        AppRun.idleUntil(() -> moments.getChildFragmentManager().findFragmentByTag("FourBottomSheetFragment") != null
                && moments.getChildFragmentManager().findFragmentByTag("FourBottomSheetFragment").getView() != null, 10000);
        return moments.getChildFragmentManager().findFragmentByTag("FourBottomSheetFragment").getView();
    }
}
