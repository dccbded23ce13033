package vn.belvelin.camera.ui.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import standin.server.CloudState;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.ui.places.places.EPlaceListFragment;
import vn.belvelin.camera.ui.places.sme.ePlaceDetails.EPlaceDetailFragment;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

/**
 * Places as a signed-in user manages them: the main screen's place-management entry, the list of places from the
 * stand-in server, adding one (a blank name is refused, then a name and an address), renaming it and changing its
 * address. Under the company's profile, a business place's admin: added by phone (a short one is refused) and named,
 * or named by the account the phone has, and removed.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacesJobTest {

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void listAddRenameAndMove() throws Exception {
        MainActivity main = (MainActivity) AppRun.signIn();
        // The settings tab's place-management item opens the places.
        clickText(settingsTab(main), main.getString(ftel.cmr.camera.R.string.title_palce_management_setting));
        try {
            manage((FragmentActivity) AppRun.next(main, PlaceActivity.class));
        } finally {
            // The place added here goes again, so other tests see the stand-in's places as they were.
            synchronized (AppRun.server()) {
                AppRun.server().account(AppRun.PHONE).places.removeIf(p -> p.name.equals("Beach house") || p.name.equals("Sea house"));
            }
        }
    }

    @Test
    public void aRefreshRequestIsHandledOnce() throws Exception {
        MainActivity main = (MainActivity) AppRun.signIn();
        clickText(settingsTab(main), main.getString(ftel.cmr.camera.R.string.title_palce_management_setting));
        FragmentActivity places = (FragmentActivity) AppRun.next(main, PlaceActivity.class);
        vn.belvelin.camera.ui.setting.CameraSettingsTest.waitFor(AppRun.shown(places, "EPlaceListFragment"), "Home");
        // Another screen asks the list to reload through a status row, as adding a place does; the list marks it
        // handled, so it is not asked again and again.
        vn.belvelin.camera.data.dbRoom.dao.v16.StatusDao statuses = vn.belvelin.camera.data.dbRoom.DbProvider.getInstance().getStatusDao();
        java.util.concurrent.CompletableFuture.runAsync(() -> statuses.insert(new vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus[]{
                new vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus("REFRESH PLACE LIST PLACE MANAGEMENT")})).get();
        AppRun.idleUntil(() -> !java.util.concurrent.CompletableFuture.supplyAsync(() ->
                statuses.findByName("REFRESH PLACE LIST PLACE MANAGEMENT").blockingFirst()).join().active, 10000);
    }

    @Test
    public void businessPlaceGetsANamedAdmin() throws Exception {
        try {
            FragmentActivity places = officeDetails();
            // The company's place has no admin: its details offer to add one.
            View detail = AppRun.shown(places, "EPlaceDetailFragment");
            AppRun.idleUntil(() -> detail.findViewById(ftel.cmr.camera.R.id.iv_add_admin) != null, 30000);
            AppRun.tap(detail.findViewById(ftel.cmr.camera.R.id.iv_add_admin));
            View phone = AppRun.shown(places, "AddAdminFragment");
            // A phone shorter than 9 digits is refused on the spot.
            typeHidden(phone, ftel.cmr.camera.R.id.input_layout_phone, "09123");
            assertFalse(button(phone).button.isEnabled());
            assertTrue(AppRun.texts(phone).contains(places.getString(ftel.cmr.camera.R.string.msg_error_invalid_admin_phone)));
            typeHidden(phone, ftel.cmr.camera.R.id.input_layout_phone, "0912345678");
            press(phone);
            // The phone has no account: the admin's name is asked for.
            View name = AppRun.shown(places, "AdminNameFragment");
            typeHidden(name, ftel.cmr.camera.R.id.input_layout_admin_name, "Lan Tran");
            press(name);
            AppRun.idleUntil(() -> AppRun.texts(detail).contains("Lan Tran"), 30000);
            assertEquals("Lan Tran", companyPlace("Office").admins.get(0).name);

            // Reopened, the details show the admin the stand-in keeps.
            places.getOnBackPressedDispatcher().onBackPressed();
            AppRun.idleUntil(() -> places.getSupportFragmentManager().findFragmentByTag("EPlaceDetailFragment") == null, 10000);
            clickText(AppRun.shown(places, "EPlaceListFragment"), "Office");
            View again = AppRun.shown(places, "EPlaceDetailFragment");
            AppRun.idleUntil(() -> AppRun.texts(again).contains("Lan Tran") && AppRun.texts(again).contains("0912345678"), 30000);
        } finally {
            synchronized (AppRun.server()) {
                companyPlace("Office").admins.clear();
            }
        }
    }

    @Test
    public void businessPlaceAdminWithAnAccountTakesItsName() throws Exception {
        CloudState.Account other = new CloudState.Account();
        other.phoneNumber = "0912340026";
        other.firstName = "Minh";
        other.lastName = "Vo";
        synchronized (AppRun.server()) {
            AppRun.server().state().accounts.add(other);
        }
        try {
            FragmentActivity places = officeDetails();
            View detail = AppRun.shown(places, "EPlaceDetailFragment");
            AppRun.idleUntil(() -> detail.findViewById(ftel.cmr.camera.R.id.iv_add_admin) != null, 30000);
            AppRun.tap(detail.findViewById(ftel.cmr.camera.R.id.iv_add_admin));
            View phone = AppRun.shown(places, "AddAdminFragment");
            typeHidden(phone, ftel.cmr.camera.R.id.input_layout_phone, "0912340026");
            press(phone);
            // The account's name is the admin's: no name is asked for; back on the details, they show it.
            AppRun.idleUntil(() -> AppRun.texts(detail).contains("Minh Vo"), 30000);
            assertEquals("Minh Vo", companyPlace("Office").admins.get(0).name);
            AppRun.idleUntil(() -> places.getSupportFragmentManager().findFragmentByTag("AddAdminFragment") == null, 10000);
        } finally {
            synchronized (AppRun.server()) {
                AppRun.server().state().accounts.remove(other);
                companyPlace("Office").admins.clear();
            }
        }
    }

    @Test
    public void businessPlaceAdminRemoved() throws Exception {
        CloudState.Admin admin = new CloudState.Admin();
        admin.phone = "0912345699";
        admin.name = "Hoa Le";
        synchronized (AppRun.server()) {
            companyPlace("Office").admins.add(admin);
        }
        try {
            FragmentActivity places = officeDetails();
            View detail = AppRun.shown(places, "EPlaceDetailFragment");
            AppRun.idleUntil(() -> AppRun.texts(detail).contains("Hoa Le"), 30000);
            // The admin's options remove it, once confirmed; the details offer to add one again.
            AppRun.tap(detail.findViewById(ftel.cmr.camera.R.id.iv_admin_options));
            EPlaceDetailFragment details = (EPlaceDetailFragment) places.getSupportFragmentManager().findFragmentByTag("EPlaceDetailFragment");
            AppRun.tap(sheet(details).findViewById(ftel.cmr.camera.R.id.ll_delete_admin));
            AppRun.idleUntil(() -> sheet(details).findViewById(ftel.cmr.camera.R.id.btn_right) != null, 10000);
            AppRun.tap(sheet(details).findViewById(ftel.cmr.camera.R.id.btn_right));
            AppRun.idleUntil(() -> detail.findViewById(ftel.cmr.camera.R.id.iv_add_admin) != null, 30000);
            assertFalse(AppRun.texts(detail).contains("Hoa Le"));
            assertTrue(companyPlace("Office").admins.isEmpty());
            // The removal's loading spinner goes once it is done.
            AppRun.untilLoaded(detail);
        } finally {
            synchronized (AppRun.server()) {
                companyPlace("Office").admins.remove(admin);
            }
        }
    }

    /**
     * Signed in, the settings header's profile list switches to the company's profile; the settings' place management
     * then lists the company's places, and the row of its place Office opens the details. The place screens' activity.
     */
    private static FragmentActivity officeDetails() throws Exception {
        MainActivity main = (MainActivity) AppRun.signIn();
        View settings = settingsTab(main);
        clickText(settings, "First User");
        AppRun.idleUntil(() -> findText(settings, "First Company") != null, 10000);
        clickText(settings, "First Company");
        AppRun.idleUntil(() -> !FUserFactory.getInstance().isFullPermission(), 30000);
        AppRun.idleUntil(() -> main.<androidx.viewpager2.widget.ViewPager2>findViewById(ftel.cmr.camera.R.id.view_pager2).getCurrentItem() == 0, 30000);
        clickText(settingsTab(main), main.getString(ftel.cmr.camera.R.string.title_palce_management_setting));
        FragmentActivity places = (FragmentActivity) AppRun.next(main, PlaceActivity.class);
        View list = AppRun.shown(places, "EPlaceListFragment");
        vn.belvelin.camera.ui.setting.CameraSettingsTest.waitFor(list, "Office");
        clickText(list, "Office");
        return places;
    }

    private static View settingsTab(MainActivity main) {
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(ftel.cmr.camera.R.id.tab_layout);
        tabs.getTabAt(4).select();
        // The tab's page is looked up each time: the pager may drop a page that went out of sight and make it anew.
        View[] root = new View[1];
        try {
            AppRun.idleUntil(() -> {
                androidx.fragment.app.Fragment page = main.getSupportFragmentManager().findFragmentByTag("f4");
                root[0] = page == null ? null : page.getView();
                if (root[0] == null) return false;
                // The list stays where it was scrolled to when its profile rows fold up; a user scrolls up to the first.
                androidx.recyclerview.widget.RecyclerView rows = vn.belvelin.camera.ui.userModule.userSetting.AppSettingsTest.list(root[0]);
                if (rows != null) rows.scrollToPosition(0);
                return findText(root[0], "First User") != null || findText(root[0], "First Company") != null;
            }, 30000);
        } catch (AssertionError e) {
            throw new AssertionError("settings tab shows " + (root[0] == null ? null : AppRun.texts(root[0])), e);
        }
        return root[0];
    }

    /** The view of the bottom sheet the screen shows last. */
    private static View sheet(androidx.fragment.app.Fragment host) {
        AppRun.idleUntil(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null), 10000);
        java.util.List<androidx.fragment.app.Fragment> shown = host.getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1).getView();
    }

    static CloudState.Place companyPlace(String name) {
        synchronized (AppRun.server()) {
            for (CloudState.Place p : AppRun.server().account(AppRun.PHONE).companies.get(0).places) if (p.name.equals(name)) return p;
        }
        throw new AssertionError("no company place " + name);
    }

    /** Types into the input and lets the keyboard go, which the screen's input listener is told of. */
    static void typeHidden(View view, int inputId, String text) {
        vn.belvelin.camera.widgets.inputLayout.MyInputLayout input = view.findViewById(inputId);
        input.editText.setText(text);
        input.listener.onKeyboardHidden(input.getTextInput());
        AppRun.idleUntil(() -> true, 100);
    }

    static void manage(FragmentActivity places) throws Exception {
        View list = AppRun.shown(places, "EPlaceListFragment");
        vn.belvelin.camera.ui.setting.CameraSettingsTest.waitFor(list, "Home");

        // Add: the list's add action, an empty name is refused, then a name and an address.
        EPlaceListFragment listScreen = (EPlaceListFragment) places.getSupportFragmentManager().findFragmentByTag("EPlaceListFragment");
        AppRun.tap(listScreen.toolbar.findViewById(ftel.cmr.camera.R.id.item_add));
        View name = AppRun.shown(places, "AddYourPlaceNameFragment");
        type(name, ftel.cmr.camera.R.id.ipl_name_place, "  ");
        assertFalse(button(name).button.isEnabled());
        type(name, ftel.cmr.camera.R.id.ipl_name_place, "Beach house");
        press(name);
        View address = AppRun.shown(places, "AddAddressPlaceFragment");
        type(address, ftel.cmr.camera.R.id.ipl_address, "5 Sea Road");
        type(address, ftel.cmr.camera.R.id.ipl_city, "Da Nang");
        press(address);
        vn.belvelin.camera.ui.setting.CameraSettingsTest.waitFor(list, "Beach house");
        CloudState.Place added = place("Beach house");
        assertEquals("5 Sea Road", added.address);
        assertEquals("Da Nang", added.city);

        // Rename: the place's row opens its details; the name row opens the edit screen.
        clickText(list, "Beach house");
        View detail = AppRun.shown(places, "EPlaceDetailFragment");
        AppRun.idleUntil(() -> AppRun.texts(detail).contains("Beach house"), 30000);
        clickText(detail, "Beach house");
        View rename = AppRun.shown(places, "UpdatePlaceFragment");
        type(rename, ftel.cmr.camera.R.id.ipl_place, "Sea house");
        press(rename);
        vn.belvelin.camera.ui.setting.CameraSettingsTest.waitFor(list, "Sea house");
        assertEquals(added, place("Sea house"));

        // Address: the screen reports the update in a message; back on the details, the address row.
        View message = AppRun.shown(places, "ErrorDialogFragment");
        clickText(message, places.getString(ftel.cmr.camera.R.string.str_ok));
        places.getOnBackPressedDispatcher().onBackPressed();
        AppRun.idleUntil(() -> AppRun.texts(detail).contains("Sea house"), 30000);
        clickText(detail, "5 Sea Road");
        View move = AppRun.shown(places, "UpdatePlaceFragment");
        type(move, ftel.cmr.camera.R.id.ipl_place, "7 Harbour Road");
        press(move);
        vn.belvelin.camera.ui.setting.CameraSettingsTest.waitFor(list, "7 Harbour Road");
        assertEquals("7 Harbour Road", added.address);
        assertEquals("Sea house", added.name);
        AppRun.screenshot(places, "places-renamed");
    }

    static CloudState.Place place(String name) {
        synchronized (AppRun.server()) {
            for (CloudState.Place p : AppRun.server().account(AppRun.PHONE).places) if (p.name.equals(name)) return p;
        }
        throw new AssertionError("no place " + name);
    }

    /** Types into the input and hides the keyboard with back, as a user does (the screen checks the input then). */
    static void type(View view, int inputId, String text) {
        MyInputLayoutV2 input = view.findViewById(inputId);
        input.editText.setText(text);
        input.onBackPressed();
        AppRun.idleUntil(() -> true, 100);
    }

    static MyButtonApp button(View screen) {
        return find(screen, MyButtonApp.class);
    }

    public static void press(View screen) {
        MyButtonApp button = button(screen);
        assertTrue(button.button.isEnabled());
        AppRun.tap(button.button);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view around the text shown. */
    public static void clickText(View root, String text) {
        AppRun.untilLoaded(root);
        // Swiped into sight first when the list holds it below the window.
        if (findText(root, text) == null) vn.belvelin.camera.ui.setting.CameraSettingsTest.waitFor(root, text);
        View view = findText(root, text);
        if (view == null) throw new AssertionError("no " + text + " in " + AppRun.texts(root));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        vn.belvelin.camera.ui.setting.CameraSettingsTest.intoSight(view);
        AppRun.tap(view);
    }

    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
