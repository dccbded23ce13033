package vn.belvelin.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;
import vn.alrovan.filehelper.storage.FPath;
import vn.alrovan.filehelper.storage.FunPath;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountActivity;
import vn.belvelin.camera.utils.PrefHelper;
import vn.belvelin.camera.utils.SharedPref;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;
import vn.belvelin.camera.widgets.pinEntry.MyPinEntryLayout;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the program as Android would under Robolectric: the stand-in server on 127.0.0.1 (its URL given to the app
 * through the camera.server.url setting), the launcher activity that the manifest names, and the main looper turned
 * while the app waits for its network answers.
 */
public final class AppRun {
    private static StandInServer server;

    private AppRun() {
    }

    /** Starts the stand-in server once per JVM and points the app's base URLs at it. */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("camera.server.url", server.httpsUrl());
        }
        return server;
    }

    /** Launches the activity that the manifest names as the launcher, as the home screen would. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The stand-in's account that signIn() uses. */
    public static final String PHONE = "0900000001", PASSWORD = "Camera2024";

    /**
     * Mounts the phone's storage, holding Download, as on a device, and makes the app's folders anew under it: each test's
     * pictures, recordings and downloads lie in its own folder, under the FileProvider's external root. The app built
     * its folders before a test could mount it.
     */
    public static void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        FunPath.INSTANCE.init(new FPath(RuntimeEnvironment.getApplication()));
    }

    /**
     * Signs in as a user would, from a fresh launch (getting started already skipped, as the app remembers): the
     * phone-number screen, the password screen and the one-time code the stand-in sent, following the activities
     * the app starts, until the main screen is up. Returns that activity.
     */
    public static Activity signIn() throws ClassNotFoundException {
        FragmentActivity account = signInScreen();
        enter(account, "YourPhoneNumberFragment", ftel.cmr.camera.R.id.ipl_phone, PHONE);
        enter(account, "YourPasswordFragment", ftel.cmr.camera.R.id.ipl_pw, PASSWORD);
        return enterOtp(account, PHONE);
    }

    /** A fresh launch with getting started skipped: the account activity the splash starts, at its phone screen. */
    public static FragmentActivity signInScreen() throws ClassNotFoundException {
        server();
        // Signed out. The app keeps its preferences objects and session profiles once read (across tests too), so they
        // are reset through the same objects.
        SharedPref.getInstance().preferences.edit().clear().commit();
        PrefHelper.INSTANCE.getPreferences().edit().clear().putBoolean("user skipped getting started", true).commit();
        FUserFactory.getInstance().reset();
        // FileProvider keeps each authority's folders for the JVM, while each test's app has folders of its own.
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return (FragmentActivity) next(launch().get(), UserAccountActivity.class);
    }

    /** Types the text into the screen's input and presses its button, once the screen (fragment tag) is shown. */
    public static void enter(FragmentActivity activity, String screen, int inputId, String text) {
        View view = shown(activity, screen);
        MyInputLayoutV2 input = view.findViewById(inputId);
        mustShow(input.editText);
        input.editText.setText(text);
        press(view);
    }

    /**
     * Types the code the stand-in sent to the phone into the code screen, once shown, and presses its button; returns
     * the main screen the app then starts.
     */
    public static Activity enterOtp(FragmentActivity activity, String phone) throws ClassNotFoundException {
        enterCode(activity, phone);
        return next(activity, MainActivity.class);
    }

    /** Types the code the stand-in sent to the phone into the code screen, once shown, and presses its button. */
    public static void enterCode(FragmentActivity activity, String phone) {
        View view = shown(activity, "VerifyOtpFragment");
        MyPinEntryLayout pin = view.findViewById(ftel.cmr.camera.R.id.my_pin_entry_layout);
        mustShow(pin.getBinding().pinEntry);
        pin.getBinding().pinEntry.setText(server.lastOtp(phone));
        press(view);
    }

    /** The view of the screen (fragment tag), once it is up and no loading spinner lies over it. */
    public static View shown(FragmentActivity activity, String screen) {
        idleUntil(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(screen);
            return f != null && f.isResumed() && f.getView() != null;
        }, 30000);
        untilLoaded(activity.getSupportFragmentManager().findFragmentByTag(screen).getView());
        return activity.getSupportFragmentManager().findFragmentByTag(screen).getView();
    }

    /** Presses the screen's progress button, as a user taps it. */
    public static void press(View screen) {
        List<View> buttons = new ArrayList<>();
        find(screen, ButtonProgressBarView.class, buttons);
        tap(((ButtonProgressBarView) buttons.get(0)).getBinding().button);
    }

    /**
     * Waits until this activity starts one of the app's activities (passing over the permission requests it makes),
     * then starts it as Android would; it must be of this type.
     */
    public static Activity next(Activity from, Class<? extends Activity> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** Waits until this activity starts one of the app's activities (passing over permission requests); its intent. */
    public static Intent started(Activity from, Class<? extends Activity> type) {
        // Robolectric keeps one stack of starts for the whole app. A screen of an earlier step that signInScreen's reset
        // signed out (its next request refused) starts the splash again, at any time; that start is passed over.
        idleUntil(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            if (next != null && (next.getComponent() == null
                    || next.getComponent().getClassName().endsWith(".SplashScreenActivity"))) shadowOf(from).getNextStartedActivity();
            return next != null && next.getComponent() != null && !next.getComponent().getClassName().endsWith(".SplashScreenActivity");
        }, 30000);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent + ", not " + type.getSimpleName());
        }
        return intent;
    }

    private static void find(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), type, out);
        }
    }

    /**
     * Turns the main looper until the condition holds (network answers arrive on other threads). The looper's clock
     * moves on with the real one, so work the app posts with a delay runs too.
     */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the app");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Taps the view as a user would: once the app's loading spinner, which takes every tap while it is up, has gone; the
     * view must be shown and enabled, with a size, its middle inside the window and under no other view that takes taps.
     */
    public static void tap(View view) {
        untilLoaded(view);
        int[] middle = mustShow(view);
        View over = over(view.getRootView(), view, middle[0], middle[1], new boolean[1]);
        if (over != null) throw new AssertionError(view + " lies under " + over);
        view.performClick();
    }

    /** Waits until the loading spinner over the view's screen has gone (a screen may draw its rows again then). */
    public static void untilLoaded(View view) {
        android.content.Context context = view.getContext();
        while (!(context instanceof FragmentActivity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (context instanceof FragmentActivity) {
            androidx.fragment.app.FragmentManager fragments = ((FragmentActivity) context).getSupportFragmentManager();
            try {
                idleUntil(() -> !loading(fragments), 30000);
            } catch (AssertionError e) {
                throw new AssertionError("the loading spinner stays over " + view, e);
            }
        }
    }

    /** Whether the app's loading spinner is up in these fragments or in any fragment's own. */
    private static boolean loading(androidx.fragment.app.FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment.isAdded() && ("TAG DIALOG LOADING".equals(fragment.getTag()) || loading(fragment.getChildFragmentManager()))) return true;
        }
        return false;
    }

    /** Fails unless a user sees the view, enabled, with a size and its middle inside the window; that middle. */
    private static int[] mustShow(View view) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        String where = " at " + at[0] + "," + at[1] + " size " + view.getWidth() + "x" + view.getHeight();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0
                || x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            throw new AssertionError("a user can't see " + view + where);
        }
        if (!view.isEnabled()) throw new AssertionError("a user can't tap the disabled " + view + where);
        return new int[]{x, y};
    }

    /** Taps the first link in the text view's words, which a user must see. */
    public static void tapLink(TextView view) {
        mustShow(view);
        android.text.Spanned text = (android.text.Spanned) view.getText();
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(view);
    }

    /** A view drawn after the target (not inside it) that takes taps at x, y in the window. */
    private static View over(View view, View target, int x, int y, boolean[] passed) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view == target) {
            passed[0] = true;
            return null;
        }
        if (passed[0] && (view.isClickable() || view.hasOnClickListeners())) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (x >= at[0] && y >= at[1] && x < at[0] + view.getWidth() && y < at[1] + view.getHeight()) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = over(((ViewGroup) view).getChildAt(i), target, x, y, passed);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view itself or the first of its descendants that takes clicks, which a user must be able to tap. */
    public static View clickable(View view) {
        View found = taking(view);
        if (found == null) throw new AssertionError("nothing takes taps in " + view);
        mustShow(found);
        return found;
    }

    private static View taking(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = taking(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts that the screen shows, in view order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Saves a PNG of what the activity's window shows. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080, height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
