/*
 * Robolectric tests that go from one camera's live view to its strangers and turn a stranger into
 * a familiar-face member, then check the server's account lists and request log. Each test first
 * adds a stranger with its own id through stranger(). It then reaches the strangers screen through
 * strangers() and that stranger's screen through openStranger(). From there it fills the
 * new-member form or picks an existing member. Every read and write of the server's account lists
 * holds the server's monitor. Each test's finally block removes what the test added, so the
 * account is the same for the next test.
 */
package vn.belvelin.camera.ui.familiarFacesV5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ftel.cmr.camera.R;
import standin.server.CloudState;
import standin.server.StandInServer;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.profileInfomation.adapter.ProfileInformationAdapter;
import vn.belvelin.camera.ui.familiarFacesV5.strangers.adapter.StrangerDetectionAdapter;
import vn.belvelin.camera.ui.liveStream.normal.LiveActivity;
import vn.belvelin.camera.ui.liveStream.normal.live.LiveFragment;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.ui.support.SupportFlowTest;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.familiarface.StrangerDetectView;

/**
 * Familiar faces from a stranger a camera saw: the live view's stranger banner opens the camera's strangers; a
 * stranger's face (a picture the server serves) becomes a new member with a name and relationship, or is given to a
 * member the user picks.
 */
@RunWith(RobolectricTestRunner.class)
public class StrangerToMemberTest {
    /**
     * The camera every added stranger belongs to; strangers() counts the account's strangers with
     * this serial to know the total the banner should show.
     */
    private static final String SERIAL = "9c1d5a0e3b7f4a21";

    @BeforeClass
    public static void standIns() {
        // Touches the server once before any test, so it exists before the first sign-in; each
        // test calls AppRun.server() again for its own handle.
        AppRun.server();
    }

    @Test
    public void strangerNamedAsNewMember() throws Exception {
        StandInServer server = AppRun.server();
        // The stranger is added before any screen opens, so the first strangers load includes it;
        // its id is used only by this test, so lookups and cleanup match nothing else.
        stranger(server, "sx-uikit-new");
        try {
            FragmentActivity faces = strangers(server);
            View info = openStranger(faces, "sx-uikit-new");
            // The tap goes to the inner button that the ButtonProgressBarView's binding exposes,
            // not to the wrapper view.
            AppRun.tap(((ButtonProgressBarView) info.findViewById(R.id.button_add_new)).getBinding().button);

            // The server finds the face may be named; the form takes a relationship and a name.
            View form = AppRun.shown(faces, "ProfileInformationFragment");
            // The add-check request is already in the server's log once the form is shown, so the
            // check happens before the form appears.
            assertTrue(server.requests().contains("POST /api/v2/familiar/add-check/"));
            ButtonProgressBarView save = form.findViewById(R.id.button_save_profile);
            // The relationship row may not be bound yet when the form shows, so the test waits up
            // to 10 seconds for its holder; FaceByPhotoTest.holder gives null until then.
            AppRun.idleUntil(() -> FaceByPhotoTest.holder(form, ProfileInformationAdapter.InputRelationshipViewHolder.class) != null, 10000);
            AppRun.tap(FaceByPhotoTest.holder(form, ProfileInformationAdapter.InputRelationshipViewHolder.class).getBinding().firstChip);
            ProfileInformationAdapter.InputNameViewHolder name = FaceByPhotoTest.holder(form, ProfileInformationAdapter.InputNameViewHolder.class);
            name.getBinding().inputLayout.editText.setText("Neighbour Hoa");
            // The name is passed on the way the form gets it when the keyboard closes; only then
            // is the save button awaited as enabled, with both a relationship and a name set.
            name.onKeyboardHidden(name.getBinding().inputLayout.editText);
            AppRun.idleUntil(() -> save.getBinding().button.isEnabled(), 5000);
            AppRun.tap(save.getBinding().button);

            // The member goes to the server with the stranger's face, and the server no longer counts it a stranger.
            AppRun.idleUntil(() -> person(server, "Neighbour Hoa") != null, 20000);
            CloudState.Person added = person(server, "Neighbour Hoa");
            // 2 is the relationship the first chip gives; the one photo is the stranger's face.
            assertEquals(2, added.relationship);
            assertEquals(1, added.photos.size());
            assertTrue(server.requests().contains("POST /api/v2/familiar/add/"));
            assertTrue(strangerGone(server, "sx-uikit-new"));
        } finally {
            // Runs even when an assertion fails: the member is removed by name and the stranger by
            // id under the server's monitor, so later tests start from the same account.
            synchronized (server) {
                server.account(AppRun.PHONE).familiar.removeIf(p -> p.name.equals("Neighbour Hoa"));
                server.account(AppRun.PHONE).strangers.removeIf(s -> s.personId.equals("sx-uikit-new"));
            }
        }
    }

    @Test
    public void strangerGivenToExistingMember() throws Exception {
        StandInServer server = AppRun.server();
        // The member is built and added to the account before sign-in, so the existing-member list
        // loads it; the test keeps the object to read its photos afterwards and to remove it in
        // finally.
        CloudState.Person uncle = new CloudState.Person();
        uncle.id = "pf-uikit-existing";
        uncle.name = "Uncle Tuan";
        synchronized (server) {
            server.account(AppRun.PHONE).familiar.add(uncle);
        }
        stranger(server, "sx-uikit-existing");
        try {
            FragmentActivity faces = strangers(server);
            View info = openStranger(faces, "sx-uikit-existing");
            AppRun.tap(((ButtonProgressBarView) info.findViewById(R.id.button_add_existing)).getBinding().button);

            // The members to choose from; the button turns on once one is picked.
            View existing = AppRun.shown(faces, "ExistingProfileFragment");
            // The member list loads from the server, so the test waits until the screen's texts
            // include the member's name.
            AppRun.idleUntil(() -> AppRun.texts(existing).contains("Uncle Tuan"), 20000);
            ButtonProgressBarView confirm = existing.findViewById(R.id.button_upgrade);
            // rowWith finds the row holding the member's name; AppRun.clickable gives the view of
            // that row to tap.
            AppRun.tap(AppRun.clickable(SupportFlowTest.rowWith(existing, "Uncle Tuan")));
            AppRun.idleUntil(() -> confirm.getBinding().button.isEnabled(), 5000);
            AppRun.tap(confirm.getBinding().button);

            // The stranger's face is added to the member's photos, and the server no longer counts it a stranger.
            AppRun.idleUntil(() -> strangerGone(server, "sx-uikit-existing"), 20000);
            // The member object added above now holds exactly one photo, the stranger's face.
            assertEquals(1, uncle.photos.size());
            assertTrue(server.requests().contains("POST /api/v2/familiar/update-image/"));
        } finally {
            synchronized (server) {
                server.account(AppRun.PHONE).familiar.remove(uncle);
                server.account(AppRun.PHONE).strangers.removeIf(s -> s.personId.equals("sx-uikit-existing"));
            }
        }
    }

    /** A stranger only this test touches, seen by the camera just now (so first in its list). */
    private static void stranger(StandInServer server, String id) {
        // The stranger's time is in seconds: for example 5,000,999 ms becomes 5,000, so it is the
        // newest of the account's strangers.
        CloudState.Stranger stranger = new CloudState.Stranger();
        stranger.personId = id;
        stranger.serial = SERIAL;
        stranger.momentTime = System.currentTimeMillis() / 1000;
        synchronized (server) {
            server.account(AppRun.PHONE).strangers.add(stranger);
        }
    }

    /** Signed in, the camera's live view (as its row on the home list opens it), its stranger banner pressed. */
    private static FragmentActivity strangers(StandInServer server) throws Exception {
        MainActivity main = (MainActivity) AppRun.signIn();
        // The camera's row on the home list.
        FamiliarFacesTest.fromTab(main, 0, "#Living room");
        FragmentActivity live = (FragmentActivity) AppRun.next(main, LiveActivity.class);
        AppRun.shown(live, "LiveFragment");
        // The banner comes from the binding of the fragment tagged "LiveFragment", which
        // AppRun.shown above waited for.
        StrangerDetectView banner = ((LiveFragment) live.getSupportFragmentManager().findFragmentByTag("LiveFragment")).binding().strangerDetectView;
        long seen;
        synchronized (server) {
            // The count covers every stranger with SERIAL in the account, not only the one just
            // added, so the expected banner total follows the account rather than a fixed number.
            seen = server.account(AppRun.PHONE).strangers.stream().filter(s -> s.serial.equals(SERIAL)).count();
        }
        // The banner shows how many strangers the camera saw.
        AppRun.idleUntil(() -> banner.getTotal() == seen && banner.getVisibility() == View.VISIBLE, 30000);
        // The banner tap asks for FamiliarFaceActivity; Robolectric records started activities
        // instead of launching them.
        AppRun.tap(AppRun.clickable(banner));
        // AppRun.started takes the intent the live screen started, and setup() takes the activity
        // built from it to resumed.
        return (FragmentActivity) Robolectric.buildActivity(FamiliarFaceActivity.class, AppRun.started(live, FamiliarFaceActivity.class)).setup().get();
    }

    /** The stranger's face in the camera's list tapped: the stranger's screen. */
    private static View openStranger(FragmentActivity faces, String id) {
        View list = AppRun.shown(faces, "StrangerDetectionFragment");
        RecyclerView recycler = FaceByPhotoTest.find(list, RecyclerView.class);
        // A one-element array lets the lambda below hand out the matching holder, since a lambda
        // can't assign a local variable.
        StrangerDetectionAdapter.StrangerViewHolder[] cell = new StrangerDetectionAdapter.StrangerViewHolder[1];
        AppRun.idleUntil(() -> {
            // Only rows attached to the RecyclerView are looked at; the added stranger is the
            // newest, so it is expected among the first rows.
            for (int i = 0; i < recycler.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = recycler.getChildViewHolder(recycler.getChildAt(i));
                // Holders whose binding has no stranger yet are skipped; the rest are matched by
                // getStrangerId.
                if (holder instanceof StrangerDetectionAdapter.StrangerViewHolder
                        && ((StrangerDetectionAdapter.StrangerViewHolder) holder).getBinding().getStranger() != null
                        && id.equals(((StrangerDetectionAdapter.StrangerViewHolder) holder).getBinding().getStranger().getStrangerId())) {
                    cell[0] = (StrangerDetectionAdapter.StrangerViewHolder) holder;
                }
            }
            return cell[0] != null;
        }, 20000);
        // The avatar is the part of the cell that opens the stranger's screen.
        AppRun.tap(cell[0].getBinding().imageAvatar);
        return AppRun.shown(faces, "FaceStrangerFragment");
    }

    private static CloudState.Person person(StandInServer server, String name) {
        synchronized (server) {
            // Gives the first member with that exact name, or null below when none matches; the
            // monitor is held only while the list is walked.
            for (CloudState.Person p : server.account(AppRun.PHONE).familiar) if (p.name.equals(name)) return p;
        }
        return null;
    }

    private static boolean strangerGone(StandInServer server, String id) {
        synchronized (server) {
            // True when no stranger in the account has that personId, and also when the list is
            // empty.
            return server.account(AppRun.PHONE).strangers.stream().noneMatch(s -> s.personId.equals(id));
        }
    }
}
