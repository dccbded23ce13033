package vn.belvelin.camera.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import com.google.android.material.snackbar.ClickDispatcher;

import ftel.cmr.camera.R;
import standin.server.StandInServer;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.databinding.ItemMainSettingProfileBinding;
import vn.belvelin.camera.domain.entities.user.ProfileCompany;
import vn.belvelin.camera.domain.entities.home.CameraInformation;
import vn.belvelin.camera.ui.inbox.InboxActivity;
import vn.belvelin.camera.ui.main.home.HomeFragment;
import vn.belvelin.camera.ui.main.moment.MomentFragment;
import vn.belvelin.camera.ui.main.setting.adapter.SettingHeaderAdapter;
import vn.belvelin.camera.ui.userModule.userSetting.AppSettingActivity;
import vn.belvelin.camera.ui.reviewOrder.ReviewOrderActivity;
import vn.belvelin.camera.ui.places.PlaceActivity;
import vn.belvelin.camera.ui.cloudServices.CloudServiceActivity;
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenActivity;
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountActivity;

/**
 * The main screen's tabs as a signed-in user of the stand-in's account (0900000001) gets them from the program's start:
 * the launcher's splash hands over to the main screen, whose tabs load from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    /** Signs in through the app's own screens; the main screen it starts. */
    private static MainActivity startMain() throws Exception {
        return (MainActivity) AppRun.signIn();
    }

    /** The next screen the activity starts, passing over the system's permission requests. */
    private static Intent nextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        AppRun.idleUntil(() -> {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) next[0] = intent;
            return next[0] != null;
        }, 30000);
        return next[0];
    }

    private static Fragment tab(MainActivity activity, int position) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        AppRun.tap(tabs.getTabAt(position).view);
        AppRun.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null
                && activity.getSupportFragmentManager().findFragmentByTag("f" + position).getView() != null, 10000);
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static boolean shows(View root, String text) {
        return AppRun.texts(root).contains(text);
    }

    /**
     * Taps the shown text as a finger would, the screen's list scrolled until the text shows in it: the nearest view
     * that listens for clicks takes the tap.
     */
    private static void click(View root, String text) {
        View view = tappable(vn.belvelin.camera.ui.places.PlacesJobTest.findText(root, text));
        RecyclerView list = recycler(root);
        if (list != null && (view == null || !inside(view, list))) {
            list.scrollToPosition(0);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            for (int i = 0; i < 50 && ((view = tappable(vn.belvelin.camera.ui.places.PlacesJobTest.findText(root, text))) == null || !inside(view, list)); i++) {
                list.scrollBy(0, 40);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
        }
        assertNotNull("no view shows " + text + " in " + AppRun.texts(root), view);
        AppRun.tap(view);
    }

    /** The view or its nearest ancestor that listens for clicks. */
    private static View tappable(View view) {
        while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }

    /** Whether the view lies wholly inside the list's frame (shown, not scrolled off). */
    public static boolean inside(View view, View list) {
        int[] v = new int[2], l = new int[2];
        view.getLocationInWindow(v);
        list.getLocationInWindow(l);
        return v[1] >= l[1] && v[1] + view.getHeight() <= l[1] + list.getHeight();
    }

    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View dialogRoot(Fragment host) {
        AppRun.idleUntil(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null), 10000);
        List<Fragment> shown = host.getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1).getView();
    }

    /** The texts of every row of the list, each row scrolled into view in turn. */
    private static List<String> listed(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            texts.addAll(AppRun.texts(list));
        }
        return texts;
    }

    /** The names of the cameras the home list holds. */
    private static List<String> cameras(HomeFragment home) {
        List<String> names = new ArrayList<>();
        for (CameraInformation camera : home.getHomeCameraAdapter().getItems()) names.add(camera.getName());
        return names;
    }

    @Test
    public void homeShowsCamerasOfChosenPlaceAndSwitchesPlace() throws Exception {
        StandInServer server = AppRun.server();
        String placeBefore;
        synchronized (server) {
            placeBefore = server.account(AppRun.PHONE).currentPlaceId;
        }
        try {
            MainActivity activity = startMain();
            HomeFragment home = (HomeFragment) tab(activity, 0);
            AppRun.idleUntil(() -> cameras(home).equals(Arrays.asList("Living room", "Front gate")), 30000);
            // The first camera of the place carries the banner; each row shows its camera's name.
            assertEquals(View.VISIBLE, home.getView().findViewById(R.id.my_banner).getVisibility());
            AppRun.idleUntil(() -> listed(recycler(home.getView())).containsAll(Arrays.asList("#Living room", "#Front gate")), 10000);

            // The place header opens the list of the user's places; choosing the place already shown changes nothing.
            click(home.getView(), "Home");
            AppRun.idleUntil(() -> shows(dialogRoot(home), "Holiday house"), 10000);
            click(dialogRoot(home), "Home");
            AppRun.idleUntil(() -> home.getChildFragmentManager().getFragments().isEmpty(), 10000);
            assertEquals(Arrays.asList("Living room", "Front gate"), cameras(home));

            // Choosing the other place shows its camera under its name (the header takes a second click a moment later).
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            click(home.getView(), "Home");
            AppRun.idleUntil(() -> shows(dialogRoot(home), "Holiday house"), 10000);
            click(dialogRoot(home), "Holiday house");
            AppRun.idleUntil(() -> cameras(home).equals(Arrays.asList("Garden")), 30000);
            AppRun.idleUntil(() -> shows(home.getView(), "Holiday house") && shows(home.getView(), "#Garden"), 10000);
            AppRun.screenshot(activity, "main-home");
        } finally {
            synchronized (server) {
                server.account(AppRun.PHONE).currentPlaceId = placeBefore;
            }
        }
    }

    @Test
    public void momentsTabPagesThroughTheTimeline() throws Exception {
        MainActivity activity = startMain();
        MomentFragment moments = (MomentFragment) tab(activity, 1);
        // Two cameras with 12 and 3 moments: a first page of 10 (the next may follow at once when the list lays out),
        // then all 15 when the list reaches its end.
        AppRun.idleUntil(() -> moments.getAdapter().getItemCount() >= 10, 30000);
        RecyclerView list = recycler(moments.getView().findViewById(R.id.video_player_switcher));
        // The user scrolls down until the list reaches its end and the next page comes in.
        AppRun.idleUntil(() -> { list.scrollBy(0, 2000); return moments.getAdapter().getItemCount() == 15; }, 30000);
    }

    @Test
    public void managementTabListsCamerasAndOpensRegistration() throws Exception {
        MainActivity activity = startMain();
        View management = tab(activity, 2).getView();
        // Rows show the camera names in the list's name format.
        AppRun.idleUntil(() -> AppRun.texts(management).stream().filter(t -> t.endsWith("Living room") || t.endsWith("Front gate")).count() == 2, 30000);
        assertTrue(shows(management, "No cloud package"));
        click(management, "Register");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ReviewOrderActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void notificationsTabListsKnownKindsUnderTheDoNotDisturbNotice() throws Exception {
        StandInServer server = AppRun.server();
        synchronized (server) {
            server.account(AppRun.PHONE).doNotDisturb = true;
        }
        try {
            MainActivity activity = startMain();
            View root = tab(activity, 3).getView();
            AppRun.idleUntil(() -> listed(recycler(root)).contains("Motion at Living room"), 30000);
            List<String> listed = listed(recycler(root));
            assertTrue(listed.contains("Front gate is offline"));
            // A kind the app does not know is left out of the list.
            assertFalse(listed.contains("Unknown kind"));
            // Do not disturb is on: the notice heads the list and opens its setting.
            String notice = activity.getString(R.string.title_app_dont_disturb);
            recycler(root).scrollToPosition(0);
            AppRun.idleUntil(() -> shows(root, notice), 10000);
            click(root, notice);
            assertEquals(AppSettingActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
            AppRun.screenshot(activity, "main-notifications");
            // The camera's offline notice opens its letter in the inbox.
            click(root, "Front gate is offline");
            View letter = AppRun.shown((FragmentActivity) AppRun.next(activity, InboxActivity.class), "DetailOtherFragment");
            AppRun.idleUntil(() -> shows(letter, "Front gate has lost its connection. Check its power and Wi-Fi."), 20000);
        } finally {
            synchronized (server) {
                server.account(AppRun.PHONE).doNotDisturb = false;
            }
        }
    }

    @Test
    public void settingsOpensItsEntriesSwitchesProfileAndSignsOut() throws Exception {
        MainActivity activity = startMain();
        Fragment settings = tab(activity, 4);
        View root = settings.getView();
        String signOut = activity.getString(R.string.title_logout);
        // The menu's last entry has come in (the list scrolled down to it).
        AppRun.idleUntil(() -> listed(recycler(root)).contains(signOut), 30000);

        // The menu's entries open their screens.
        click(root, activity.getString(R.string.title_code_list));
        assertEquals(CloudServiceActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
        click(root, activity.getString(R.string.title_palce_management_setting));
        assertEquals(PlaceActivity.class.getName(), nextScreen(activity).getComponent().getClassName());

        // Signing out asks first; cancelling keeps the session.
        long signOuts = AppRun.server().requests().stream().filter(r -> r.endsWith("auth/sign-out/")).count();
        click(root, signOut);
        click(dialogRoot(settings), activity.getString(R.string.str_cancel));
        AppRun.idleUntil(() -> settings.getChildFragmentManager().getFragments().isEmpty(), 10000);
        assertEquals(signOuts, AppRun.server().requests().stream().filter(r -> r.endsWith("auth/sign-out/")).count());

        // The profile row lists the user's profiles: the company's one.
        click(root, "First User");
        AppRun.idleUntil(() -> shows(root, "First Company"), 10000);
        // Choosing the company's profile switches to it; the main screen goes back home, which shows the company's place.
        click(root, "First Company");
        AppRun.idleUntil(() -> activity.<androidx.viewpager2.widget.ViewPager2>findViewById(R.id.view_pager2).getCurrentItem() == 0, 30000);
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        AppRun.idleUntil(() -> shows(home.getView(), "Office") && cameras(home).isEmpty(), 30000);
        tab(activity, 4);

        click(root, signOut);
        click(dialogRoot(settings), activity.getString(R.string.str_ok));
        Intent next = nextScreen(activity);
        // The session ends on the server and the app starts over from the splash, which now leads to sign-in.
        assertEquals(signOuts + 1, AppRun.server().requests().stream().filter(r -> r.endsWith("auth/sign-out/")).count());
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, next).setup().get();
        assertEquals(UserAccountActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    /** A click on another member's profile row to change its avatar or its name edits it and does not sign the user out. */
    @Test
    public void profileRowAvatarOrNameClickDoesNotSignOut() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        SettingHeaderAdapter adapter = new SettingHeaderAdapter(new SettingHeaderAdapter.OnProfileListener() {
            @Override public void onNameChanged(String name) { calls.add("name " + name); }
            @Override public void onEditProfile() { calls.add("edit"); }
            @Override public void onProfileSelected(String idProfile) { calls.add("select " + idProfile); }
            @Override public void onLogout() { calls.add("logout"); }
            @Override public void onAvatarChanged(String avatar) { calls.add("avatar " + avatar); }
        });
        ItemMainSettingProfileBinding binding = androidx.databinding.DataBindingUtil.inflate(
                activity.getLayoutInflater(), R.layout.item_main_setting_profile, null, false);
        SettingHeaderAdapter.SettingHeaderViewHolder holder = adapter.new SettingHeaderViewHolder(binding);
        ProfileCompany member = new ProfileCompany("profile-2", "Second Company", "S", "#FF2196F3", View.GONE, false, 0, false, 0);
        binding.setProfileCompany(member);

        member.setAvatar(true);
        new ClickDispatcher(10, holder, adapter).onClick(binding.getRoot());
        member.setAvatar(false);
        new ClickDispatcher(10, holder, adapter).onClick(binding.getRoot());
        assertEquals(Arrays.asList("avatar profile-2", "name profile-2"), calls);
    }
}
