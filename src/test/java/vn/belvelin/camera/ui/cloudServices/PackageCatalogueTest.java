package vn.belvelin.camera.ui.cloudServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.server.CloudState;
import standin.server.StandInServer;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.main.MainActivity;

/** The cloud-service packages on sale, as the server lists them, opened from the settings of a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp") // tall enough that the list lays out every package
public class PackageCatalogueTest {

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void catalogueFromServer() throws Exception {
        StandInServer server = AppRun.server();
        synchronized (server) {
            // A package the server adds now shows up too: the list is the server's, not the app's.
            CloudState.ServicePackage p = new CloudState.ServicePackage();
            p.packageId = "pk-90";
            p.name = "Cloud 90 days";
            p.duration = 3;
            p.unitLabel = "month";
            server.state().packages.add(p);
        }
        MainActivity main = (MainActivity) AppRun.signIn();
        // The settings row "code list" calls openProfileSettings(), which opens the package list.
        main.openProfileSettings();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CloudServiceActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity packages = Robolectric.buildActivity(CloudServiceActivity.class, intent).setup().get();

        AppRun.idleUntil(() -> {
            Fragment f = packages.getSupportFragmentManager().findFragmentByTag("PackageFragment");
            return f != null && f.getView() != null && AppRun.texts(f.getView()).contains("Cloud 90 days");
        }, 20000);
        List<String> texts = AppRun.texts(packages.getSupportFragmentManager().findFragmentByTag("PackageFragment").getView());
        assertTrue(texts.contains("Cloud 7 days"));
        assertTrue(texts.contains("Cloud 30 days"));
        assertTrue(server.requests().contains("POST /api/v2/service/package/list-v2/"));
        synchronized (server) {
            // Looking at the catalogue buys nothing: every camera stays on the basic plan.
            for (CloudState.Place place : server.account("0900000001").places)
                for (CloudState.Camera camera : place.cameras) assertTrue(camera.isBasic);
        }
    }
}
