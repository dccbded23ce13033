package vn.belvelin.camera.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import kotlin.Pair;
import standin.server.CloudState;
import standin.server.StandInServer;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.databinding.FragmentInputShareCameraBinding;
import vn.belvelin.camera.databinding.FragmentUpdateNameCameraBinding;
import vn.belvelin.camera.lib.video3.entities.FeatureInfo;
import vn.belvelin.camera.presentation.cryptor.FssJnCryptor;
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.SettingTf;
import vn.belvelin.camera.ui.setting.editName.EditNameCameraFragment;
import vn.belvelin.camera.ui.setting.nightVision.NightVisionFragment;
import vn.belvelin.camera.ui.setting.shareCamera.ManageMemberActivity;
import vn.belvelin.camera.ui.setting.shareCamera.input.InputShareCameraFragment;
import vn.belvelin.camera.utils.SharedPref;
import vn.belvelin.camera.widgets.setting.SettingView;

/**
 * The camera settings screens as the live view opens them for the stand-in's first camera, signed in, against the
 * stand-in server: every change is kept there and shows again when the settings screen is opened anew.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraSettingsTest {
    private static final String PHONE = "0900000001";
    private static final String SERIAL = "9c1d5a0e3b7f4a21";

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void renameIsKeptAndShownWhenSettingsReopen() throws Exception {
        signIn();
        FragmentActivity settings = openSettings();
        View main = mainList(settings, "Living room");

        clickRow(main, "Camera name");
        EditNameCameraFragment edit = (EditNameCameraFragment) shown(settings, "EditNameCameraFragment");
        FragmentUpdateNameCameraBinding binding = edit.binding;
        // The field starts from the name that the row showed; the same name is refused before anything is sent.
        assertEquals("Living room", binding.inputLayoutCameraName.editText.getText().toString());
        edit.onKeyboardHidden("Living room");
        assertFalse(binding.myButton.button.isEnabled());

        binding.inputLayoutCameraName.editText.setText("Baby room");
        edit.onKeyboardHidden("Baby room");
        assertTrue(binding.myButton.button.isEnabled());
        binding.myButton.button.performClick();
        AppRun.idleUntil(() -> "Baby room".equals(camera().name), 10000);

        settings.finish();
        mainList(openSettings(), "Baby room");
        // The stand-in is shared by the tests of this run: the other tests know the camera by its first name.
        synchronized (AppRun.server()) {
            camera().name = "Living room";
        }
    }

    @Test
    public void nightVisionModeIsKeptAndShownWhenSettingsReopen() throws Exception {
        signIn();
        FragmentActivity settings = openSettings();
        View main = mainList(settings, "Night vision");
        assertTrue(AppRun.texts(main).contains("Auto"));

        clickRow(main, "Night vision");
        NightVisionFragment nightVision = (NightVisionFragment) shown(settings, "NightVisionFragment");
        String alwaysOn = settings.getString(ftel.cmr.camera.R.string.text_mode_always);
        AppRun.idleUntil(() -> AppRun.texts(nightVision.getView()).contains(alwaysOn), 10000);
        // Rows are off, auto, always on; always on is mode 2.
        clickText(nightVision.getView(), alwaysOn);
        AppRun.idleUntil(() -> camera().nightVision == 2, 10000);

        settings.finish();
        assertTrue(AppRun.texts(mainList(openSettings(), "Night vision")).contains("On"));
    }

    @Test
    public void shareWithAPhoneIsKeptAndListedAsMember() throws Exception {
        signIn();
        FragmentActivity settings = openSettings();
        clickRow(mainList(settings, "Share camera"), "Share camera");
        // A family profile shares through the member screens of the first version.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ManageMemberActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity members = Robolectric.buildActivity(ManageMemberActivity.class, next).setup().get();

        // No one shares the camera yet, so the invite form comes first; the owner's own phone is refused.
        InputShareCameraFragment input = (InputShareCameraFragment) shown(members, "InputShareCameraFragment");
        FragmentInputShareCameraBinding form = input.binding;
        form.inputFirst.editText.setText("Me");
        form.inputSecond.editText.setText(PHONE);
        input.onKeyboardHidden(form.inputSecond);
        form.button.button.performClick();
        AppRun.idleUntil(() -> AppRun.server().requests().stream().anyMatch(r -> r.endsWith("camera/share/")), 10000);
        AppRun.idleUntil(() -> true, 500);
        assertTrue(camera().sharers.isEmpty());

        form.inputFirst.editText.setText("Grandma");
        form.inputSecond.editText.setText("0912345678");
        input.onKeyboardHidden(form.inputSecond);
        assertTrue(form.button.button.isEnabled());
        form.button.button.performClick();
        AppRun.idleUntil(() -> camera().sharers.size() == 1, 10000);
        assertEquals("0912345678", camera().sharers.get(0).phoneNumber);
        Fragment list = shown(members, "MemberListFragment");
        AppRun.idleUntil(() -> AppRun.texts(list.getView()).stream().anyMatch(t -> t.contains("Grandma")), 10000);
    }

    // ---------------------------------------------------------------- helpers

    /** A session of the stand-in's first account, its token held where the app keeps it after signing in. */
    public static void signIn() {
        StandInServer server = AppRun.server();
        CloudState.Session session = new CloudState.Session();
        session.token = UUID.randomUUID().toString().replace("-", "");
        // The app keeps the token encrypted, as the sign-in answer hands it out, and sends it decrypted.
        session.wireToken = FssJnCryptor.Companion.encryptBase64(session.token);
        session.phone = PHONE;
        synchronized (server) {
            server.state().sessions.put(session.token, session);
        }
        SharedPref.getInstance().putString("token user", session.wireToken);
    }

    static CloudState.Camera camera() {
        StandInServer server = AppRun.server();
        synchronized (server) {
            for (CloudState.Place p : server.account(PHONE).places)
                for (CloudState.Camera c : p.cameras) if (c.serial.equals(SERIAL)) return c;
        }
        throw new AssertionError("no camera " + SERIAL);
    }

    /** The settings screen with the intent the live view builds for the camera it shows (the owner opens it). */
    static FragmentActivity openSettings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraSettingActivity.class);
        intent.putExtras(BundleKt.bundleOf(new Pair<>("BUNDLE ANY",
                new SettingTf.OnFromLiveStreaming(true, SERIAL, new FeatureInfo()))));
        return Robolectric.buildActivity(CameraSettingActivity.class, intent).setup().get();
    }

    /** The main settings list once it shows the text. */
    static View mainList(FragmentActivity settings, String text) {
        Fragment main = shown(settings, "MainSettingsFragment");
        waitFor(main.getView(), text);
        return main.getView();
    }

    /** Waits until the view shows the text; on time-out says what it shows and what the app asked the server. */
    public static void waitFor(View view, String text) {
        try {
            AppRun.idleUntil(() -> AppRun.texts(view).contains(text), 15000);
        } catch (AssertionError e) {
            View list = find(view, v -> v instanceof androidx.recyclerview.widget.RecyclerView);
            String lists = list == null ? "no list" : ((androidx.recyclerview.widget.RecyclerView) list).getAdapter() == null ? "no adapter"
                    : "list of " + ((androidx.recyclerview.widget.RecyclerView) list).getAdapter().getItemCount() + " items, "
                    + ((ViewGroup) list).getChildCount() + " shown, " + list.getWidth() + "x" + list.getHeight();
            throw new AssertionError("no " + text + " in " + AppRun.texts(view) + "; " + lists + "; requests " + AppRun.server().requests()
                    + "; unserved " + AppRun.server().unserved());
        }
    }

    public static Fragment shown(FragmentActivity activity, String tag) {
        AppRun.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null, 10000);
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Clicks the settings row whose label is the text. */
    static void clickRow(View root, String label) {
        View row = find(root, v -> v instanceof SettingView && AppRun.texts(v).contains(label));
        if (row == null) throw new AssertionError("no row " + label + " in " + AppRun.texts(root));
        row.performClick();
    }

    /** Clicks the nearest clickable view holding the text. */
    static void clickText(View root, String text) {
        View view = find(root, v -> v.isClickable() && AppRun.texts(v).contains(text));
        if (view == null) throw new AssertionError("nothing clickable shows " + text + " in " + AppRun.texts(root));
        view.performClick();
    }

    public interface Match {
        boolean test(View view);
    }

    /** The deepest view that matches, so a row is found rather than the list that holds it. */
    public static View find(View view, Match match) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return match.test(view) ? view : null;
    }
}
