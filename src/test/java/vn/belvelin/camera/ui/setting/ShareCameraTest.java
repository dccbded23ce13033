package vn.belvelin.camera.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.belvelin.camera.ui.setting.CameraSettingsTest.clickText;
import static vn.belvelin.camera.ui.setting.CameraSettingsTest.find;
import static vn.belvelin.camera.ui.setting.CameraSettingsTest.mainList;
import static vn.belvelin.camera.ui.setting.CameraSettingsTest.clickRow;
import static vn.belvelin.camera.ui.setting.CameraSettingsTest.shown;
import static vn.belvelin.camera.ui.setting.CameraSettingsTest.waitFor;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ftel.cmr.camera.R;
import standin.server.CloudState;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.ui.main.home.HomeFragment;
import vn.belvelin.camera.ui.setting.shareCameraV2.ShareCameraActivity;
import vn.belvelin.camera.ui.setting.shareCameraV2.sharingCameraName.SharingCameraNameFragment;
import vn.belvelin.camera.ui.setting.shareCameraV2.sharingCameraPhone.SharingCameraPhoneFragment;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.button.MyButtonApp;

/**
 * Camera sharing as the settings of a camera open it, signed in against the stand-in server: a company profile shares
 * through the second version of the share screens (by phone or from the device's contacts), and a camera shared with
 * the account is left from its settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareCameraTest {

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    /** A camera of the company's office that only these tests use; the company has none of its own. */
    private CloudState.Place office;
    private final CloudState.Camera camera = new CloudState.Camera();

    @Before
    public void officeCamera() {
        camera.serial = "5f2e8d1a7c3b9e40";
        camera.name = "Reception";
        camera.password = "cam-0005";
        synchronized (AppRun.server()) {
            office = AppRun.server().account(AppRun.PHONE).companies.get(0).places.get(0);
            office.cameras.add(camera);
        }
    }

    @After
    public void noOfficeCamera() {
        synchronized (AppRun.server()) {
            office.cameras.remove(camera);
        }
    }

    @Test
    public void aCompanyCameraIsSharedByPhoneListedAndRemoved() throws Exception {
        FragmentActivity share = shareScreen();
        String add = share.getString(R.string.add_new_member);
        SharingCameraPhoneFragment phone = (SharingCameraPhoneFragment) shown(share, "SharingCameraPhoneFragment");
        phone.binding.inputLayout.setText("09123");
        phone.onKeyboardHidden("09123");
        assertTrue(AppRun.texts(phone.getView()).contains(share.getString(R.string.msg_error_invalid_admin_phone)));
        assertFalse(phone.binding.button.getButton().isEnabled());

        // A phone with no account is given a name before the share is sent.
        phone.binding.inputLayout.setText("0912345678");
        phone.onKeyboardHidden("0912345678");
        assertTrue(phone.binding.button.getButton().isEnabled());
        AppRun.tap(phone.binding.button.getButton());
        SharingCameraNameFragment name = (SharingCameraNameFragment) shown(share, "SharingCameraNameFragment");
        name.binding.inputLayout.setText("Front desk");
        name.onKeyboardHidden("Front desk");
        AppRun.tap(name.binding.button.getButton());
        AppRun.idleUntil(() -> camera.sharers.size() == 1, 10000);
        assertEquals("0912345678", camera.sharers.get(0).phoneNumber);
        Fragment list = shown(share, "SharedMembersFragment");
        waitFor(list.getView(), "Front desk");

        // Removing the member (confirmed) ends the share on the stand-in and empties the list.
        View row = find(list.getView(), v -> v.getParent() instanceof androidx.recyclerview.widget.RecyclerView
                && AppRun.texts(v).contains("Front desk"));
        AppRun.tap(find(row, v -> v.hasOnClickListeners()));
        AppRun.idleUntil(() -> !list.getChildFragmentManager().getFragments().isEmpty()
                && list.getChildFragmentManager().getFragments().get(0).getView() != null, 10000);
        AppRun.tap(list.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.btn_right));
        AppRun.idleUntil(() -> camera.sharers.isEmpty(), 10000);
        waitFor(list.getView(), add);
    }

    @Test
    public void theMembersListComesBackWithANewView() throws Exception {
        FragmentActivity share = shareScreen();
        Fragment list = share.getSupportFragmentManager().findFragmentByTag("SharedMembersFragment");
        // Detached and attached again, the fragment stays and makes its view anew.
        share.getSupportFragmentManager().beginTransaction().detach(list).commitNow();
        share.getSupportFragmentManager().beginTransaction().attach(list).commitNow();
        waitFor(list.getView(), share.getString(R.string.add_new_member));
    }

    @Test
    public void aContactPickedFromTheContactsIsInvited() throws Exception {
        Contacts contacts = Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        contacts.add("Aunt Lan", "091 222 3344");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        FragmentActivity share = shareScreen();
        SharingCameraPhoneFragment phone = (SharingCameraPhoneFragment) shown(share, "SharingCameraPhoneFragment");
        // The link under the button opens the contacts, once the app may read them.
        CameraSettingsTest.tapLink(phone.binding.button);
        View picker = shown(share, "AllContactsFragment").getView();
        waitFor(picker, "Aunt Lan");
        clickText(picker, "Aunt Lan");
        AppRun.tap(((MyButtonApp) picker.findViewById(R.id.my_button)).getButton());
        // The number has no account: the name screen comes with the contact's name, and sharing sends its phone.
        SharingCameraNameFragment name = (SharingCameraNameFragment) shown(share, "SharingCameraNameFragment");
        assertEquals("Aunt Lan", name.binding.inputLayout.getTextInput());
        name.onKeyboardHidden("Aunt Lan");
        AppRun.tap(name.binding.button.getButton());
        AppRun.idleUntil(() -> camera.sharers.size() == 1, 10000);
        assertEquals("0912223344", camera.sharers.get(0).phoneNumber);
        assertEquals("Aunt Lan", camera.sharers.get(0).username);
        // The app takes the answer and goes back to the start of the sharing.
        AppRun.idleUntil(() -> share.getSupportFragmentManager().findFragmentByTag("SharingCameraNameFragment") == null, 10000);
    }

    @Test
    public void aCameraSharedWithTheAccountIsLeftAndGoesFromHome() throws Exception {
        CloudState.Account account = AppRun.server().account(AppRun.PHONE);
        CloudState.Place neighbours = account.places.stream().filter(p -> p.placeId.equals("p-0003")).findFirst().get();
        CloudState.Camera porch = neighbours.cameras.get(0);
        String present = account.currentPlaceId;
        try {
            // Home's place header lists the places; the neighbour's is chosen.
            MainActivity main = (MainActivity) AppRun.signIn();
            AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f0") != null
                    && main.getSupportFragmentManager().findFragmentByTag("f0").getView() != null, 30000);
            Fragment start = main.getSupportFragmentManager().findFragmentByTag("f0");
            waitFor(start.getView(), "#Living room");
            clickText(start.getView(), "Home");
            AppRun.idleUntil(() -> start.getChildFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null), 10000);
            View places = start.getChildFragmentManager().getFragments().get(0).getView();
            waitFor(places, "Neighbour's house");
            clickText(places, "Neighbour's house");
            FragmentActivity settings = CameraSettingsTest.openSettings(main, porch.serial);
            // The remove row is at the list's end.
            RecyclerView rows = (RecyclerView) find(mainList(settings, "Camera name"), v -> v instanceof RecyclerView);
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            clickRow(mainList(settings, "Remove camera"), "Remove camera");
            // The place is shared with the account (permission 1): the sheet offers leaving the share.
            View sheet = CameraSettingsTest.shown(settings.getSupportFragmentManager().findFragmentByTag("MainSettingsFragment"), "OneBottomSheetFragment");
            assertTrue(AppRun.texts(sheet).contains(settings.getString(R.string.remove_camera_shared_viewer_description)));
            long homeCalls = homeCalls();
            AppRun.tap(((ButtonProgressBarView) sheet.findViewById(R.id.btn_right)).getBinding().button);
            AppRun.idleUntil(() -> neighbours.cameras.isEmpty(), 10000);
            // The app starts its main screen anew, whose home no longer lists the camera.
            MainActivity again = (MainActivity) AppRun.next(settings, MainActivity.class);
            AppRun.idleUntil(() -> again.getSupportFragmentManager().findFragmentByTag("f0") != null
                    && again.getSupportFragmentManager().findFragmentByTag("f0").getView() != null && homeCalls() > homeCalls, 30000);
            HomeFragment home = (HomeFragment) again.getSupportFragmentManager().findFragmentByTag("f0");
            waitFor(home.getView(), "Neighbour's house");
            assertTrue(home.getHomeCameraAdapter().getItems().stream().noneMatch(c -> porch.serial.equals(c.getSerial())));
        } finally {
            synchronized (AppRun.server()) {
                if (!neighbours.cameras.contains(porch)) neighbours.cameras.add(porch);
                account.currentPlaceId = present;
            }
        }
    }

    private static long homeCalls() {
        return AppRun.server().requests().stream().filter(r -> r.endsWith("place/camera/home/single-v2/")).count();
    }

    /**
     * Signed in, switched to the company, the camera's settings open the share screens of the second version; no one
     * shares the camera and the account shares no other camera, so adding a member (the toolbar's share item) asks for
     * a phone.
     */
    private FragmentActivity shareScreen() throws Exception {
        MainActivity main = (MainActivity) AppRun.signIn();
        switchToCompany(main);
        FragmentActivity settings = CameraSettingsTest.openSettings(main, camera.serial);
        clickRow(mainList(settings, "Share camera"), "Share camera");
        FragmentActivity share = (FragmentActivity) AppRun.next(settings, ShareCameraActivity.class);
        Fragment members = shown(share, "SharedMembersFragment");
        waitFor(members.getView(), share.getString(R.string.add_new_member));
        clickText(members.getView(), share.getString(R.string.menu_share));
        return share;
    }

    /** The device's contacts: each has an id, a name and one phone, as the contacts provider answers them. */
    public static final class Contacts extends ContentProvider {
        private final List<String[]> people = new ArrayList<>();

        void add(String name, String phone) {
            people.add(new String[]{String.valueOf(people.size() + 1), name, phone});
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            boolean phones = uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString());
            MatrixCursor cursor = new MatrixCursor(phones
                    ? new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER}
                    : new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            for (String[] p : people) {
                if (!phones) cursor.addRow(new Object[]{p[0], p[1], 1});
                else if (p[0].equals(args[0])) cursor.addRow(new Object[]{p[0], p[2]});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The settings tab's profile row lists the profiles; choosing the company's switches to it, and home shows it. */
    private static void switchToCompany(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(4).select();
        AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f4") != null
                && main.getSupportFragmentManager().findFragmentByTag("f4").getView() != null, 10000);
        View root = main.getSupportFragmentManager().findFragmentByTag("f4").getView();
        waitFor(root, "First User");
        clickText(root, "First User");
        waitFor(root, "First Company");
        clickText(root, "First Company");
        AppRun.idleUntil(() -> main.<androidx.viewpager2.widget.ViewPager2>findViewById(R.id.view_pager2).getCurrentItem() == 0, 30000);
        waitFor(((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0")).getView(), "Office");
    }
}
