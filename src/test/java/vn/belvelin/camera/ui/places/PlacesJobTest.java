package vn.belvelin.camera.ui.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import standin.server.CloudState;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.ui.places.places.EPlaceListFragment;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

/**
 * Places as a signed-in user manages them: the main screen's place-management entry, the list of places from the
 * stand-in server, adding one (a blank name is refused, then a name and an address), renaming it and changing its
 * address.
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
        // The settings list's place-management item calls this on its host.
        main.openTerms();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PlaceActivity.class.getName(), next.getComponent().getClassName());
        try {
            manage(Robolectric.buildActivity(PlaceActivity.class, next).setup().get());
        } finally {
            // The place added here goes again, so other tests see the stand-in's places as they were.
            synchronized (AppRun.server()) {
                AppRun.server().account(AppRun.PHONE).places.removeIf(p -> p.name.equals("Beach house") || p.name.equals("Sea house"));
            }
        }
    }

    static void manage(FragmentActivity places) throws Exception {
        View list = AppRun.shown(places, "EPlaceListFragment");
        AppRun.idleUntil(() -> AppRun.texts(list).contains("Home"), 30000);

        // Add: the list's add action, an empty name is refused, then a name and an address.
        EPlaceListFragment listScreen = (EPlaceListFragment) places.getSupportFragmentManager().findFragmentByTag("EPlaceListFragment");
        listScreen.onOptionsItemSelected(listScreen.toolbar.getMenu().findItem(ftel.cmr.camera.R.id.item_add));
        View name = AppRun.shown(places, "AddYourPlaceNameFragment");
        type(name, ftel.cmr.camera.R.id.ipl_name_place, "  ");
        assertFalse(button(name).button.isEnabled());
        type(name, ftel.cmr.camera.R.id.ipl_name_place, "Beach house");
        press(name);
        View address = AppRun.shown(places, "AddAddressPlaceFragment");
        type(address, ftel.cmr.camera.R.id.ipl_address, "5 Sea Road");
        type(address, ftel.cmr.camera.R.id.ipl_city, "Da Nang");
        press(address);
        AppRun.idleUntil(() -> AppRun.texts(list).contains("Beach house"), 30000);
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
        AppRun.idleUntil(() -> AppRun.texts(list).contains("Sea house"), 30000);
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
        AppRun.idleUntil(() -> AppRun.texts(list).contains("7 Harbour Road"), 30000);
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
        button.button.performClick();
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
        View view = findText(root, text);
        if (view == null) throw new AssertionError("no " + text + " in " + AppRun.texts(root));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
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
