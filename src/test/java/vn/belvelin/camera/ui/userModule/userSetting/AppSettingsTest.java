package vn.belvelin.camera.ui.userModule.userSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.databinding.DialogChangeLanguageFragmentBinding;
import vn.belvelin.camera.databinding.FragmentAppLanguageBinding;
import vn.belvelin.camera.databinding.ItemSettingAppBinding;
import vn.belvelin.camera.presentation.entities.user.AppSettingParcelable;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.utils.LocaleManager;
import vn.belvelin.camera.utils.PrefHelper;

/**
 * App settings (job 35), signed in, opened as the settings tab's "app settings" row opens them. The helpers
 * here also serve the profile and privacy tests of this area.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    private static final String PHONE = AppRun.PHONE;

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @After
    public void restore() {
        AppRun.server().account(PHONE).doNotDisturb = false;
        AppRun.server().account(PHONE).language = "";
        leaveSession();
    }

    /** Drops the session that signIn() left in the app's kept preferences, so later tests start signed out. */
    public static void leaveSession() {
        vn.belvelin.camera.utils.SharedPref.getInstance().preferences.edit().clear().commit();
        PrefHelper.INSTANCE.getPreferences().edit().clear().commit();
    }

    @Test
    public void doNotDisturbIsKeptByTheServiceAndAScheduleNeedsItsTimes() throws Exception {
        FragmentActivity settings = fromSettings("App settings", AppSettingActivity.class);
        tapRow(list(shown(settings, "AppInfoFragment")), 0);
        View disturb = shown(settings, "DisturbFragment");
        AppRun.idleUntil(() -> AppRun.texts(disturb).contains("Schedule"), 30000);

        AppRun.tap(switchOf(list(disturb), 0));
        AppRun.idleUntil(() -> AppRun.server().account(PHONE).doNotDisturb, 10000);

        // Turning the schedule on before it has times is refused on the phone: the schedule screen opens instead.
        AppRun.tap(switchOf(list(disturb), 1));
        shown(settings, "DisturbScheduleFragment");
        assertFalse(AppRun.server().account(PHONE).disturbSchedule.isEnable);

        // The settings list reads the state the service confirmed.
        FragmentActivity again = open(AppSettingActivity.class, AppSettingParcelable.OnAppInfo.INSTANCE);
        View rows = shown(again, "AppInfoFragment");
        AppRun.idleUntil(() -> AppRun.texts(rows).size() > 3, 5000);
        List<String> texts = AppRun.texts(rows);
        assertEquals(again.getString(ftel.cmr.camera.R.string.text_app_dont_disturb_on), texts.get(texts.indexOf("Do not disturb") + 1));
    }

    @Test
    public void aNewLanguageIsSentToTheServiceKeptByTheAppAndTheMainScreenReopens() throws Exception {
        assertFalse(LocaleManager.getInstance().languageVietnam());
        FragmentActivity settings = pickAndConfirmLanguage(true);
        AppRun.idleUntil(() -> "vi".equals(AppRun.server().account(PHONE).language), 10000);
        AppRun.started(settings, MainActivity.class);
        assertTrue(LocaleManager.getInstance().languageVietnam());
    }

    @Test
    public void confirmingTheLanguageInEffectKeepsIt() throws Exception {
        pickAndConfirmLanguage(false); // English, the language in effect
        AppRun.idleUntil(() -> !AppRun.server().account(PHONE).language.isEmpty(), 10000);
        assertEquals("en", AppRun.server().account(PHONE).language);
        assertFalse(LocaleManager.getInstance().languageVietnam());
    }

    /** From the settings' language screen, Vietnamese (radioButtonTwo) or English (radioButtonOne) tapped and confirmed. */
    private static FragmentActivity pickAndConfirmLanguage(boolean vietnamese) throws Exception {
        FragmentActivity settings = fromSettings("App settings", AppSettingActivity.class);
        tapRow(list(shown(settings, "AppInfoFragment")), 5);
        FragmentAppLanguageBinding language = DataBindingUtil.getBinding(shown(settings, "AppLanguageFragment"));
        AppRun.tap(vietnamese ? language.radioButtonTwo : language.radioButtonOne);

        FragmentManager children = settings.getSupportFragmentManager().findFragmentByTag("AppLanguageFragment").getChildFragmentManager();
        AppRun.idleUntil(() -> children.findFragmentByTag("ChangeLanguageDialogFragment") != null
                && children.findFragmentByTag("ChangeLanguageDialogFragment").getView() != null, 5000);
        DialogChangeLanguageFragmentBinding dialog = DataBindingUtil.getBinding(children.findFragmentByTag("ChangeLanguageDialogFragment").getView());
        AppRun.tap(dialog.positiveButton);
        return settings;
    }

    /**
     * Signed in, the main screen's settings tab tapped and then its entry with this title (the list scrolled to it):
     * the activity the entry starts, of this type.
     */
    public static FragmentActivity fromSettings(String entry, Class<? extends android.app.Activity> type) throws Exception {
        return settingsEntry((MainActivity) AppRun.signIn(), entry, type);
    }

    /** On the main screen, its settings tab tapped and then the entry with this title: the activity it starts. */
    public static FragmentActivity settingsEntry(MainActivity main, String entry, Class<? extends android.app.Activity> type) {
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(ftel.cmr.camera.R.id.tab_layout);
        AppRun.tap(tabs.getTabAt(4).view);
        FragmentManager fragments = main.getSupportFragmentManager();
        AppRun.idleUntil(() -> fragments.findFragmentByTag("f4") != null && fragments.findFragmentByTag("f4").getView() != null, 10000);
        View root = fragments.findFragmentByTag("f4").getView();
        AppRun.idleUntil(() -> list(root) != null && list(root).getAdapter() != null && list(root).getAdapter().getItemCount() > 1, 30000);
        tapText(root, entry);
        return (FragmentActivity) AppRun.next(main, type);
    }

    /**
     * Taps the shown text as a finger would, the screen's list scrolled until the text lies inside it: the nearest view
     * that listens for clicks takes the tap.
     */
    public static void tapText(View root, String text) {
        AppRun.untilLoaded(root);
        RecyclerView rows = list(root);
        View[] view = {vn.belvelin.camera.ui.places.PlacesJobTest.findText(root, text)};
        if (rows != null && (view[0] == null || !vn.belvelin.camera.ui.main.MainTabsTest.inside(view[0], rows))) {
            rows.scrollToPosition(0);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            for (int i = 0; i < 80 && ((view[0] = vn.belvelin.camera.ui.places.PlacesJobTest.findText(root, text)) == null || !vn.belvelin.camera.ui.main.MainTabsTest.inside(view[0], rows)); i++) {
                rows.scrollBy(0, 40);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
        }
        if (view[0] == null) throw new AssertionError("no view shows " + text + " in " + AppRun.texts(root));
        View tapped = view[0];
        while (!tapped.hasOnClickListeners() && tapped.getParent() instanceof View) tapped = (View) tapped.getParent();
        AppRun.tap(tapped);
    }

    /** The activity opened with the parcelable the calling screen puts under "BUNDLE VALUE OBJECT". */
    public static FragmentActivity open(Class<? extends FragmentActivity> type, Parcelable extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("BUNDLE VALUE OBJECT", extra);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static View shown(FragmentActivity activity, String tag) {
        FragmentManager fragments = activity.getSupportFragmentManager();
        AppRun.idleUntil(() -> fragments.findFragmentByTag(tag) != null
                && fragments.findFragmentByTag(tag).getView() != null, 5000);
        return fragments.findFragmentByTag(tag).getView();
    }

    public static RecyclerView list(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = list(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row at this position, the list scrolled to it as a user would. */
    public static void tapRow(RecyclerView rows, int position) {
        AppRun.untilLoaded(rows);
        AppRun.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > position, 5000);
        rows.scrollToPosition(position);
        AppRun.idleUntil(() -> rows.findViewHolderForAdapterPosition(position) != null, 5000);
        AppRun.tap(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The switch of a row of the do-not-disturb list. */
    static View switchOf(RecyclerView rows, int position) {
        AppRun.untilLoaded(rows);
        AppRun.idleUntil(() -> rows.findViewHolderForAdapterPosition(position) != null, 5000);
        ItemSettingAppBinding row = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(position).itemView);
        return row.switchView;
    }
}
