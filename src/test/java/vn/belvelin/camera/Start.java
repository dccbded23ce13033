/*
 * Launches the app as a user would under Robolectric with native graphics, after AppRun.server()
 * has been started once for the class, and reports each screen it reaches: the splash first, then
 * whatever replaces it. start polls with AppRun.idleUntil on shown, which picks the visible
 * fragment, and passes each screen to print, which writes the window's texts and the path of a
 * saved screenshot. The splash's successor is either a fragment swapped into the same activity or
 * a new activity. Robolectric only records an activity start and does not run it, so start builds
 * that activity itself from the recorded intent.
 */
package vn.belvelin.camera;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches the program as Android would, with the stand-ins running, prints what the
 * first screen shows and saves a picture of it in target/start.png. Not a test: surefire runs it only when asked
 * (-Dtest=Start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Runs once before the launch, so the server the app talks to is up before the splash makes
     * its first request.
     */
    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void start() throws Exception {
        Activity activity = AppRun.launch().get();
        System.out.println("== " + activity.getClass().getSimpleName());
        // Waits up to 10 s for a first fragment, so the splash picture is not taken of an empty
        // window.
        AppRun.idleUntil(() -> shown((FragmentActivity) activity) != null, 10000);
        print(activity, "start-splash");
        // The splash hands over to the first screen the app chooses: a fragment in its place, or another activity.
        AppRun.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null
                || !"SplashFragment".equals(shown((FragmentActivity) activity).getTag()), 60000);
        // peek leaves the intent on the shadow's queue, and it is the same intent the wait above
        // saw.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (next != null) System.out.println("== started " + next);
        // An intent with no component, only an action, cannot be turned into a class, so it falls
        // through to the same-activity branch after being printed.
        if (next != null && next.getComponent() != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // setup() runs create, start and resume with the original intent, as the system would.
            Activity started = Robolectric.buildActivity(type, next).setup().get();
            AppRun.idleUntil(() -> shown((FragmentActivity) started) != null, 10000);
            System.out.println("== " + started.getClass().getSimpleName());
            print(started, "start");
        } else {
            // In the same activity the fragment is added before its view exists, so it waits for
            // getView before reading texts.
            AppRun.idleUntil(() -> shown((FragmentActivity) activity).getView() != null, 10000);
            System.out.println("== " + activity.getClass().getSimpleName() + " / " + shown((FragmentActivity) activity).getTag());
            print(activity, "start");
        }
    }

    /**
     * Walks the fragments in the manager's order and keeps the last one that is added and not
     * hidden, so a later fragment wins over an earlier one; returns null when none qualifies.
     */
    private static Fragment shown(FragmentActivity activity) {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) shown = f;
        }
        return shown;
    }

    private static void print(Activity activity, String name) throws Exception {
        // Prints every text found under the decor view, then saves the screenshot named after the
        // step and prints its path.
        for (String text : AppRun.texts(activity.getWindow().getDecorView())) System.out.println("   " + text);
        System.out.println("   picture: " + AppRun.screenshot(activity, name).getPath());
    }
}
