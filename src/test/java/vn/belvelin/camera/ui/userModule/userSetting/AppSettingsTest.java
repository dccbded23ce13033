package vn.belvelin.camera.ui.userModule.userSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import vn.belvelin.camera.databinding.FragmentVerifyOtpBinding;
import vn.belvelin.camera.databinding.FragmentYourPasswordBinding;
import vn.belvelin.camera.databinding.FragmentYourPhoneNumberBinding;
import vn.belvelin.camera.databinding.ItemSettingAppBinding;
import vn.belvelin.camera.presentation.entities.user.AppSettingParcelable;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.utils.LocaleManager;
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountActivity;
import vn.belvelin.camera.utils.PrefHelper;

/**
 * App settings (job 35), signed in, opened as the settings tab's "app settings" row opens them. The helpers
 * here also serve the profile and privacy tests of this area.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    /** The stand-in's account. */
    static final String PHONE = "0900000001", PASSWORD = "Camera@2024";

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
    public void doNotDisturbIsKeptByTheServiceAndAScheduleNeedsItsTimes() {
        signIn();
        FragmentActivity settings = open(AppSettingActivity.class, AppSettingParcelable.OnAppInfo.INSTANCE);
        tapRow(list(shown(settings, "AppInfoFragment")), 0);
        View disturb = shown(settings, "DisturbFragment");
        AppRun.idleUntil(() -> AppRun.texts(disturb).contains("Schedule"), 10000);

        switchOf(list(disturb), 0).performClick();
        AppRun.idleUntil(() -> AppRun.server().account(PHONE).doNotDisturb, 10000);

        // Turning the schedule on before it has times is refused on the phone: the schedule screen opens instead.
        switchOf(list(disturb), 1).performClick();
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
    public void aNewLanguageIsSentToTheServiceKeptByTheAppAndTheMainScreenReopens() {
        signIn();
        FragmentActivity settings = open(AppSettingActivity.class, AppSettingParcelable.OnAppInfo.INSTANCE);
        tapRow(list(shown(settings, "AppInfoFragment")), 5);
        FragmentAppLanguageBinding language = DataBindingUtil.getBinding(shown(settings, "AppLanguageFragment"));
        assertFalse(LocaleManager.getInstance().languageVietnam());
        language.radioButtonOne.performClick();

        FragmentManager children = settings.getSupportFragmentManager().findFragmentByTag("AppLanguageFragment").getChildFragmentManager();
        AppRun.idleUntil(() -> children.findFragmentByTag("ChangeLanguageDialogFragment") != null
                && children.findFragmentByTag("ChangeLanguageDialogFragment").getView() != null, 5000);
        DialogChangeLanguageFragmentBinding dialog = DataBindingUtil.getBinding(children.findFragmentByTag("ChangeLanguageDialogFragment").getView());
        dialog.positiveButton.performClick();

        AppRun.idleUntil(() -> "vi".equals(AppRun.server().account(PHONE).language), 10000);
        AppRun.idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null, 10000);
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(LocaleManager.getInstance().languageVietnam());
    }

    /**
     * Signs in as a new user would (until AppRun.signIn() arrives): the launcher, the phone-number screen,
     * the password screen and the code sent to a new phone; returns the intent of the main screen.
     */
    public static Intent signIn() {
        PrefHelper.INSTANCE.getPreferences().edit().clear().putBoolean("user skipped getting started", true).commit();
        Activity splash;
        try {
            splash = AppRun.launch().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        AppRun.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 30000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        FragmentActivity account = Robolectric.buildActivity(UserAccountActivity.class, next).setup().get();
        FragmentManager fragments = account.getSupportFragmentManager();

        FragmentYourPhoneNumberBinding phone = DataBindingUtil.getBinding(shown(account, "YourPhoneNumberFragment"));
        phone.iplPhone.setText(PHONE);
        AppRun.idleUntil(() -> phone.button.getButtonProgressBarEnable(), 5000);
        phone.button.getBinding().button.performClick();

        FragmentYourPasswordBinding password = DataBindingUtil.getBinding(shown(account, "YourPasswordFragment"));
        password.iplPw.setText(PASSWORD);
        // The user closes the keyboard (back on the field), which checks the password and enables the button.
        password.iplPw.onBackPressed();
        AppRun.idleUntil(() -> password.button.getButtonProgressBarEnable(), 5000);
        password.button.getBinding().button.performClick();

        AppRun.idleUntil(() -> fragments.findFragmentByTag("VerifyOtpFragment") != null
                || shadowOf(account).peekNextStartedActivity() != null, 30000);
        if (fragments.findFragmentByTag("VerifyOtpFragment") != null) {
            FragmentVerifyOtpBinding otp = DataBindingUtil.getBinding(shown(account, "VerifyOtpFragment"));
            AppRun.idleUntil(() -> AppRun.server().lastOtp(PHONE) != null, 10000);
            otp.myPinEntryLayout.getBinding().pinEntry.setText(AppRun.server().lastOtp(PHONE));
            AppRun.idleUntil(() -> otp.progressButton.getButtonProgressBarEnable(), 5000);
            otp.progressButton.getBinding().button.performClick();
        }
        AppRun.idleUntil(() -> shadowOf(account).peekNextStartedActivity() != null, 30000);
        return shadowOf(account).getNextStartedActivity();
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

    static RecyclerView list(View root) {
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

    static void tapRow(RecyclerView rows, int position) {
        AppRun.idleUntil(() -> rows.findViewHolderForAdapterPosition(position) != null, 5000);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The switch of a row of the do-not-disturb list. */
    static View switchOf(RecyclerView rows, int position) {
        AppRun.idleUntil(() -> rows.findViewHolderForAdapterPosition(position) != null, 5000);
        ItemSettingAppBinding row = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(position).itemView);
        return row.switchView;
    }
}
