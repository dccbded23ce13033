package vn.belvelin.camera.ui.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.utils.PrefHelper;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;
import vn.belvelin.camera.widgets.pinEntry.PinEntryEditText;

/**
 * The main screen of the stand-in's account 0900000001, reached as a returning user would: launcher, splash, phone
 * number, password. (For these tests only, until AppRun has its own sign-in.)
 */
public final class SignedIn {
    private SignedIn() {
    }

    public static FragmentActivity main() throws Exception {
        AppRun.server();
        PrefHelper.INSTANCE.getPreferences().edit().clear().putBoolean("user skipped getting started", true).commit();
        Activity splash = AppRun.launch().get();
        AppRun.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 30000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        FragmentActivity account = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();

        enter(account, "YourPhoneNumberFragment", "0900000001");
        enter(account, "YourPasswordFragment", "Camera@2024");
        // A device the account has not seen gets a one-time code by SMS first.
        AppRun.idleUntil(() -> shadowOf(account).peekNextStartedActivity() != null
                || account.getSupportFragmentManager().findFragmentByTag("VerifyOtpFragment") != null, 30000);
        if (shadowOf(account).peekNextStartedActivity() == null) {
            AppRun.idleUntil(() -> account.getSupportFragmentManager().findFragmentByTag("VerifyOtpFragment").getView() != null, 5000);
            View root = account.getSupportFragmentManager().findFragmentByTag("VerifyOtpFragment").getView();
            first(root, PinEntryEditText.class).setText(AppRun.server().lastOtp("0900000001"));
            ButtonProgressBarView progressButton = first(root, ButtonProgressBarView.class);
            AppRun.idleUntil(progressButton::getButtonProgressBarEnable, 5000);
            first(progressButton.getChildAt(0), android.widget.TextView.class).performClick();
        }
        try {
            AppRun.idleUntil(() -> shadowOf(account).peekNextStartedActivity() != null, 30000);
        } catch (AssertionError e) {
            System.err.println("DEBUG requests " + AppRun.server().requests());
            for (Fragment f : account.getSupportFragmentManager().getFragments())
                System.err.println("DEBUG " + f.getTag() + " " + (f.getView() == null ? "" : AppRun.texts(f.getView())));
            throw e;
        }
        Intent mainIntent = shadowOf(account).getNextStartedActivity();
        return (FragmentActivity) Robolectric.buildActivity(
                Class.forName(mainIntent.getComponent().getClassName()).asSubclass(Activity.class), mainIntent).setup().get();
    }

    private static void enter(FragmentActivity activity, String tag, String text) {
        AppRun.idleUntil(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        }, 30000);
        View root = activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
        MyInputLayoutV2 input = first(root, MyInputLayoutV2.class);
        AppRun.idleUntil(() -> true, 0);
        input.editText.setText(text);
        // The keyboard closing is when the form checks what was typed.
        input.listener.onKeyboardHidden(input);
        ViewGroup progressButton = first(root, ButtonProgressBarView.class);
        View button = first(progressButton.getChildAt(0), android.widget.TextView.class);
        AppRun.idleUntil(() -> ((ButtonProgressBarView) progressButton).getButtonProgressBarEnable(), 5000);
        button.performClick();
    }

    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
