/*
 * Checks the familiar-faces list, one member's details, a rename and a delete against the server's
 * account data. A member with its own id is seeded under the server's lock and removed by id in
 * finally, so other tests only see the account's usual members. The flow goes from a list row to
 * MemberInfoFragment, then through its menu sheet to the profile form, then back through the sheet
 * to delete. Each step waits on fragment tags and shown texts. fromTab is public and static
 * because the other screen tests, including PackageCatalogueTest and FaceByPhotoTest, open their
 * screens through it.
 */
package vn.belvelin.camera.ui.familiarFacesV5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.server.CloudState;
import standin.server.StandInServer;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.profileInfomation.adapter.ProfileInformationAdapter;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.ui.setting.CameraSettingsTest;
import vn.belvelin.camera.ui.support.SupportFlowTest;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;

/**
 * Familiar faces from the settings of a signed-in user: the family members and acquaintances the server keeps, one
 * member's details, renamed (an unchanged form can't be saved) and removed.
 */
@RunWith(RobolectricTestRunner.class)
public class FamiliarFacesTest {

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void facesListMemberRenamedAndRemoved() throws Exception {
        StandInServer server = AppRun.server();
        // A member only this test touches.
        CloudState.Person cousin = new CloudState.Person();
        // The id is what person, name and the cleanup match on; the name is what the screens are
        // searched for.
        cousin.id = "pf-faces-test";
        cousin.name = "Cousin Binh";
        // Set here so that, after the rename, the assertion can show the save kept the
        // relationship unchanged.
        cousin.relationship = 2;
        synchronized (server) {
            server.account(AppRun.PHONE).familiar.add(cousin);
        }
        try {
            renameAndRemove(server);
        } finally {
            synchronized (server) {
                server.account(AppRun.PHONE).familiar.removeIf(p -> p.id.equals(cousin.id));
            }
        }
    }

    private static void renameAndRemove(StandInServer server) throws Exception {
        MainActivity main = (MainActivity) AppRun.signIn();
        // The settings tab's row "familiar faces" (the account's settings turn it on) leads there once the server's
        // check passes.
        fromTab(main, 4, "Familiar faces");
        Intent intent = AppRun.started(main, FamiliarFaceActivity.class);
        FragmentActivity faces = Robolectric.buildActivity(FamiliarFaceActivity.class, intent).setup().get();

        View list = AppRun.shown(faces, "FamiliarFacesFragment");
        // Seeing the seeded member shows the list has been loaded from the server; the account's
        // other members are checked after that.
        AppRun.idleUntil(() -> AppRun.texts(list).contains("Cousin Binh"), 20000);
        List<String> texts = AppRun.texts(list);
        assertTrue(texts.contains("Grandma"));
        assertTrue(texts.contains("Postman"));

        // The member's photo opens the member.
        AppRun.tap(AppRun.clickable(SupportFlowTest.rowWith(list, "Cousin Binh")));
        View member = AppRun.shown(faces, "MemberInfoFragment");
        AppRun.idleUntil(() -> AppRun.texts(member).contains("Cousin Binh"), 20000);
        // Opening the member is expected to fetch its details from the server, not only reuse the
        // list's data.
        assertTrue(server.requests().contains("POST /api/v2/familiar/details/"));

        // Menu, "Edit profile": the form holds the member; unchanged it can't be saved, a new name can.
        option(faces, member, "Edit profile");
        View form = AppRun.shown(faces, "ProfileInformationFragment");
        ButtonProgressBarView save = form.findViewById(ftel.cmr.camera.R.id.button_save_profile);
        // The name row is bound later than the form appears, so the wait lasts until the view
        // holding the member's name is an EditText.
        AppRun.idleUntil(() -> SupportFlowTest.find(form, "Cousin Binh") instanceof EditText, 10000);
        EditText name = (EditText) SupportFlowTest.find(form, "Cousin Binh");
        // With the loaded name unchanged, the save button stays off.
        assertFalse(save.getBinding().button.isEnabled());
        name.setText("Cousin Binh Nguyen");
        // The keyboard closing is when the form checks the name and turns the button on.
        View row = SupportFlowTest.rowWith(form, "Cousin Binh Nguyen");
        ((ProfileInformationAdapter.InputNameViewHolder) ((RecyclerView) row.getParent()).getChildViewHolder(row)).onKeyboardHidden(name);
        AppRun.idleUntil(() -> save.getBinding().button.isEnabled(), 5000);
        AppRun.tap(save.getBinding().button);
        // name returns an empty string while the member is missing, so this wait never
        // dereferences null; it ends once the server stores the new name.
        AppRun.idleUntil(() -> name(server, "pf-faces-test").equals("Cousin Binh Nguyen"), 20000);
        assertEquals(2, person(server, "pf-faces-test").relationship);

        // Menu, "Delete profile": the server forgets the member and the list drops it.
        option(faces, member, "Delete profile");
        // Waits for the server to drop the member first, then for the list to stop showing the new
        // name, and then checks that another member is still listed.
        AppRun.idleUntil(() -> person(server, "pf-faces-test") == null, 20000);
        AppRun.idleUntil(() -> !AppRun.texts(list).contains("Cousin Binh Nguyen"), 20000);
        assertTrue(AppRun.texts(list).contains("Grandma"));
    }

    /**
     * Taps the main screen's tab at this position, then the row that shows the text (the tab's list swiped until it
     * shows): a screen of the main screen, opened as a user opens it.
     */
    public static void fromTab(MainActivity main, int position, String text) {
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(ftel.cmr.camera.R.id.tab_layout);
        AppRun.tap(tabs.getTabAt(position).view);
        // The tab's fragment is found by the tag "f" plus the position, for example "f4" for
        // position 4.
        View tab = CameraSettingsTest.shown(main, "f" + position).getView();
        CameraSettingsTest.waitFor(tab, text);
        View row = SupportFlowTest.find(tab, text);
        // intoSight brings the row into view; the loop below then climbs from the matched text
        // view to the nearest ancestor with a click listener, since the tap must land on the row
        // itself.
        CameraSettingsTest.intoSight(row);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        AppRun.tap(row);
    }

    /** Taps the member's menu ("More") and the option with this text on the sheet it shows. */
    private static void option(FragmentActivity faces, View member, String text) {
        androidx.appcompat.widget.Toolbar toolbar = member.findViewById(ftel.cmr.camera.R.id.my_toolbar);
        AppRun.tap(toolbar.findViewById(ftel.cmr.camera.R.id.item_menu));
        // The sheet appears only after the menu tap, so the wait needs both a showing dialog and
        // the option's text inside its window.
        AppRun.idleUntil(() -> sheet(faces) != null && SupportFlowTest.find(sheet(faces).getDialog().getWindow().getDecorView(), text) != null, 10000);
        AppRun.tap(AppRun.clickable(SupportFlowTest.rowWith(sheet(faces).getDialog().getWindow().getDecorView(), text)));
    }

    private static DialogFragment sheet(FragmentActivity faces) {
        // Returns the sheet only while its dialog exists and is showing; a sheet that is missing,
        // not yet created or dismissed gives null.
        DialogFragment sheet = (DialogFragment) faces.getSupportFragmentManager().findFragmentByTag("FourBottomSheetFragment");
        return sheet != null && sheet.getDialog() != null && sheet.getDialog().isShowing() ? sheet : null;
    }

    private static CloudState.Person person(StandInServer server, String id) {
        // Linear search by id under the server lock; it gives null once the member has been
        // deleted.
        synchronized (server) {
            for (CloudState.Person p : server.account(AppRun.PHONE).familiar) if (p.id.equals(id)) return p;
        }
        return null;
    }

    private static String name(StandInServer server, String id) {
        CloudState.Person p = person(server, id);
        return p == null ? "" : p.name;
    }

}
