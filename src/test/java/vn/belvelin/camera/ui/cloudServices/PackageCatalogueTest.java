/*
 * Drives the cloud-package screen end to end under Robolectric against the StandInServer. The test
 * adds a package to the server's state under the server's lock, signs in, opens the list from the
 * settings tab and reads every card's texts. It reads the cards by scrolling the RecyclerView one
 * position at a time, because only bound rows have view holders. The added package is removed in a
 * finally block, so the server's list is left as it was for other tests. The test also checks the
 * list request, where the contact button leads, and that every camera stays on the basic plan.
 */
package vn.belvelin.camera.ui.cloudServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.server.CloudState;
import standin.server.StandInServer;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.familiarFacesV5.FamiliarFacesTest;
import vn.belvelin.camera.ui.main.MainActivity;

/** The cloud-service packages on sale, as the server lists them, opened from the settings of a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class PackageCatalogueTest {

    /**
     * Runs once before any test in the class, so AppRun.server() has been called before the first
     * sign-in.
     */
    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void catalogueFromServer() throws Exception {
        StandInServer server = AppRun.server();
        // Every read or write of server.state() and of accounts in these tests happens inside
        // synchronized (server), the one lock they share around server data.
        synchronized (server) {
            // A package the server adds now shows up too: the list is the server's, not the app's.
            CloudState.ServicePackage p = new CloudState.ServicePackage();
            p.packageId = "pk-90";
            p.name = "Cloud 90 days";
            p.duration = 3;
            p.unitLabel = "month";
            server.state().packages.add(p);
        }
        // The removal is in finally, so a failed assertion still leaves the package list as it
        // was; removeIf matches on packageId, so only the package added here goes.
        try {
            catalogue(server);
        } finally {
            synchronized (server) {
                server.state().packages.removeIf(p -> p.packageId.equals("pk-90"));
            }
        }
    }

    private static void catalogue(StandInServer server) throws Exception {
        MainActivity main = (MainActivity) AppRun.signIn();
        // The settings tab's row "codes" opens the package list.
        FamiliarFacesTest.fromTab(main, 4, "Codes");
        Intent intent = AppRun.started(main, CloudServiceActivity.class);
        FragmentActivity packages = Robolectric.buildActivity(CloudServiceActivity.class, intent).setup().get();

        // Waits until the fragment tagged PackageFragment has a view showing a package the server
        // already had, which shows the list response has been bound.
        AppRun.idleUntil(() -> {
            Fragment f = packages.getSupportFragmentManager().findFragmentByTag("PackageFragment");
            return f != null && f.getView() != null && AppRun.texts(f.getView()).contains("Cloud 7 days");
        }, 20000);
        // A card is as tall as the picture the app gets for it, so the rows are scrolled into view one by one.
        RecyclerView list = find(packages.getSupportFragmentManager().findFragmentByTag("PackageFragment").getView());
        List<String> texts = new ArrayList<>();
        // getItemCount covers every package, but findViewHolderForAdapterPosition is null for rows
        // not laid out. Each position is therefore scrolled to and waited for before its texts are
        // read; with three packages this reads positions 0, 1 and 2 in turn.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            list.scrollToPosition(position);
            AppRun.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
            texts.addAll(AppRun.texts(list.findViewHolderForAdapterPosition(position).itemView));
        }
        assertTrue(texts.contains("Cloud 7 days"));
        assertTrue(texts.contains("Cloud 30 days"));
        assertTrue(texts.contains("Cloud 90 days"));
        // The exact method and path are matched against the server's request log, so any change to
        // the list endpoint fails here.
        assertTrue(server.requests().contains("POST /api/v2/service/package/list-v2/"));
        // A card's contact button opens the support screen.
        AppRun.tap(list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(ftel.cmr.camera.R.id.btn_contact_us));
        // The tapped row is the last one, which is still bound because the loop scrolled to it
        // last; getNextStartedActivity gives the recorded intent without launching it, so only its
        // target class is compared.
        assertEquals(vn.belvelin.camera.ui.support.SupportActivity.class.getName(), shadowOf(packages).getNextStartedActivity().getComponent().getClassName());
        synchronized (server) {
            // Looking at the catalogue buys nothing: every camera stays on the basic plan.
            for (CloudState.Place place : server.account("0900000001").places)
                for (CloudState.Camera camera : place.cameras) assertTrue(camera.isBasic);
        }
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null if there is
     * none; the first one found is taken as the package list.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
