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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import ftel.cmr.camera.R;
import standin.server.StandInServer;
import vn.belvelin.camera.AppController;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.data.remote.entities.body.auth.AuthenticationSignInBody;
import vn.belvelin.camera.data.remote.entities.dto.auth.AuthenticationUserDto;
import vn.belvelin.camera.data.remote.service.UnauthenticatedServiceAPI;
import vn.belvelin.camera.presentation.cryptor.FssJnCryptor;
import vn.belvelin.camera.domain.entities.home.CameraInformation;
import vn.belvelin.camera.ui.main.home.HomeFragment;
import vn.belvelin.camera.ui.main.moment.MomentFragment;
import vn.belvelin.camera.ui.privacy.PrivacyActivity;
import vn.belvelin.camera.ui.reviewOrder.ReviewOrderActivity;
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenActivity;
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountActivity;
import vn.belvelin.camera.utils.PrefHelper;

/**
 * The main screen's tabs as a signed-in user of the stand-in's account (0900000001) gets them from the program's start:
 * the launcher's splash hands over to the main screen, whose tabs load from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private static final String PHONE = "0900000001";
    private ActivityController<MainActivity> main;

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @After
    public void closeMain() {
        // The tab fragments are kept in one map for the process, so the screen is closed for the next test to reuse them.
        if (main != null) main.pause().stop().destroy();
    }

    /** Signs in through the app's own sign-in calls (password, then the one-time code), off the main thread as the app makes them. */
    private static void signIn() {
        PrefHelper.INSTANCE.getPreferences().edit().putBoolean("user skipped getting started", true).commit();
        UnauthenticatedServiceAPI api = AppController.getInstance().appComponent().unauthenticatedServiceAPI();
        IPCRepositoryDto<AuthenticationUserDto> otp = api.signIn(new AuthenticationSignInBody(PHONE,
                FssJnCryptor.Companion.encrypt(password()), "", "test-device", "84", "Robolectric", "5.0.5"))
                .subscribeOn(Schedulers.io()).blockingGet().response().body();
        api.validateSignIn(otp.getData().get(0).getId(), AppRun.server().lastOtp(PHONE), "", "test-device",
                "Robolectric", "5.0.5").subscribeOn(Schedulers.io()).blockingGet();
    }

    /** The stand-in account's password as its data holds it. */
    private static String password() {
        StandInServer server = AppRun.server();
        synchronized (server) {
            return server.account(PHONE).password;
        }
    }

    private MainActivity startMain() throws Exception {
        signIn();
        Activity splash = AppRun.launch().get();
        AppRun.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 30000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        return main.get();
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
        tabs.getTabAt(position).select();
        AppRun.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null
                && activity.getSupportFragmentManager().findFragmentByTag("f" + position).getView() != null, 10000);
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static boolean shows(View root, String text) {
        return AppRun.texts(root).contains(text);
    }

    /** Clicks the shown text as a finger would: the nearest view that listens for clicks takes it. */
    private static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text + " in " + AppRun.texts(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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

    /** The names of the cameras the home list holds. */
    private static List<String> cameras(HomeFragment home) {
        List<String> names = new ArrayList<>();
        for (CameraInformation camera : home.getHomeCameraAdapter().getItems()) names.add(camera.getName());
        return names;
    }

    @Test
    public void homeShowsCamerasOfChosenPlaceAndItsBanner() throws Exception {
        MainActivity activity = startMain();
        HomeFragment home = (HomeFragment) tab(activity, 0);
        AppRun.idleUntil(() -> cameras(home).equals(Arrays.asList("Living room", "Front gate")), 30000);
        // The first camera of the place carries the banner.
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.my_banner).getVisibility());

        // The place header opens the list of the user's places.
        click(home.getView(), "Home");
        AppRun.idleUntil(() -> shows(dialogRoot(home), "Holiday house"), 10000);
        AppRun.screenshot(activity, "main-home");
    }

    @Test
    public void momentsTabPagesThroughTheTimeline() throws Exception {
        MainActivity activity = startMain();
        MomentFragment moments = (MomentFragment) tab(activity, 1);
        // Two cameras with 12 and 3 moments: a first page of 10, then the other 5 when the list reaches its end.
        AppRun.idleUntil(() -> moments.getAdapter().getItemCount() == 10, 30000);
        RecyclerView list = recycler(moments.getView().findViewById(R.id.video_player_switcher));
        // The list reaches its end (its rows have no height here, so the scroll is reported as the view would).
        java.lang.reflect.Method scrolled = RecyclerView.class.getDeclaredMethod("dispatchOnScrolled", int.class, int.class);
        scrolled.setAccessible(true);
        scrolled.invoke(list, 0, 100);
        AppRun.idleUntil(() -> moments.getAdapter().getItemCount() == 15, 30000);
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
    public void settingsSignOutEndsSessionAndReturnsToSignIn() throws Exception {
        MainActivity activity = startMain();
        Fragment settings = tab(activity, 4);
        View root = settings.getView();
        String signOut = activity.getString(R.string.title_logout);
        AppRun.idleUntil(() -> shows(root, signOut), 30000);

        click(root, signOut);
        click(dialogRoot(settings), activity.getString(R.string.str_ok));
        Intent next = nextScreen(activity);
        // The session ends on the server and the app starts over from the splash, which now leads to sign-in.
        assertTrue(AppRun.server().requests().contains("POST /api/v2/auth/sign-out/"));
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, next).setup().get();
        assertEquals(UserAccountActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }
}
