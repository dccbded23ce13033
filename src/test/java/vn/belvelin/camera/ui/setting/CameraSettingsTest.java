package vn.belvelin.camera.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import standin.server.CloudState;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.databinding.FragmentInputShareCameraBinding;
import vn.belvelin.camera.databinding.FragmentUpdateNameCameraBinding;
import vn.belvelin.camera.ui.setting.editName.EditNameCameraFragment;
import vn.belvelin.camera.ui.privacy.PrivacyActivity;
import vn.belvelin.camera.ui.setting.alert.AlertSettingFragment;
import vn.belvelin.camera.ui.setting.cameraInfov2.CameraInformationFragment;
import vn.belvelin.camera.ui.setting.downloadQrcode.DownloadableQRCodeFragment;
import vn.belvelin.camera.ui.setting.nightVision.NightVisionFragment;
import vn.belvelin.camera.ui.wifi.config.ConfigurationWifiActivity;
import vn.belvelin.camera.ui.troubleshoot.TroubleshootFragment;
import vn.belvelin.camera.ui.setting.videoWatermark.VideoWatermarkFragment;
import vn.belvelin.camera.ui.setting.shareCamera.ManageMemberActivity;
import vn.belvelin.camera.ui.setting.shareCamera.input.InputShareCameraFragment;
import vn.belvelin.camera.ui.setting.shareCamera.options.OptionsShareCameraFragment;
import vn.belvelin.camera.lib.source.PreviewPlayerView;
import vn.belvelin.camera.ui.liveStream.normal.LiveActivity;
import vn.belvelin.camera.ui.liveStream.normal.live.LiveFragment;
import vn.belvelin.camera.domain.entities.home.CameraInformation;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.ui.main.home.HomeFragment;
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraActivity;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;
import vn.belvelin.camera.widgets.setting.SettingView;

/**
 * The camera settings screens as the live view opens them for the stand-in's first camera, signed in, against the
 * stand-in server: every change is kept there and shows again when the settings screen is opened anew.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraSettingsTest {
    private static final String PHONE = AppRun.PHONE;
    private static final String SERIAL = "9c1d5a0e3b7f4a21";
    /** The live screen the last openSettings() went through. */
    static FragmentActivity live;

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void renameIsKeptAndShownWhenSettingsReopen() throws Exception {
        FragmentActivity settings = openSettings();
        View main = mainList(settings, "Living room");

        clickRow(main, "Camera name");
        EditNameCameraFragment edit = (EditNameCameraFragment) shown(settings, "EditNameCameraFragment");
        FragmentUpdateNameCameraBinding binding = edit.binding;
        // The field starts from the name that the row showed; the same name is refused before anything is sent.
        assertEquals("Living room", binding.inputLayoutCameraName.editText.getText().toString());
        edit.onKeyboardHidden("Living room");
        assertFalse(binding.myButton.button.isEnabled());

        try {
            binding.inputLayoutCameraName.editText.setText("Baby room");
            edit.onKeyboardHidden("Baby room");
            assertTrue(binding.myButton.button.isEnabled());
            AppRun.tap(binding.myButton.button);
            // The stand-in keeps the new name, and the app has taken its answer.
            AppRun.idleUntil(() -> "Baby room".equals(camera().name) && "Baby room".equals(edit.editNamePresenter.getCameraName()), 10000);
            // The phone's back key leads to the list, which names the camera by the new name.
            settings.onBackPressed();
            mainList(settings, "Baby room");

            settings.finish();
            FragmentActivity reopened = reopenSettings(live);
            // The camera's information (from the stand-in) names it by the new name, with its serial.
            clickRow(mainList(reopened, "Baby room"), "Camera information");
            View info = shown(reopened, "CameraInformationFragment").getView();
            waitFor(info, "#Baby room");
            assertTrue(AppRun.texts(info).contains(SERIAL));

            // The QR label row opens the downloadable QR code of the camera; downloading saves it and shows it.
            CameraInformationFragment infoScreen = (CameraInformationFragment) shown(reopened, "CameraInformationFragment");
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView)
                    find(info, v -> v instanceof androidx.recyclerview.widget.RecyclerView);
            View qrRow = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildViewHolder(list.getChildAt(i)).getBindingAdapter() == infoScreen.scanAdapter) qrRow = list.getChildAt(i);
            }
            AppRun.tap(qrRow);
            DownloadableQRCodeFragment qr = (DownloadableQRCodeFragment) shown(reopened, "DownloadableQRCodeFragment");
            assertTrue(qr.getBinding().myButtonDownload.button.isEnabled());
            AppRun.tap(qr.getBinding().myButtonDownload.button);
            // Once saved, the message's action shows the saved picture.
            waitFor(qr.getView(), reopened.getString(ftel.cmr.camera.R.string.strings_download_qr_code_download_success));
            assertTrue(qr.qrSaver.getFile().length() > 0);
            clickText(qr.getView(), reopened.getString(ftel.cmr.camera.R.string.strings_download_qr_code_download_view));
            Intent[] shownImage = new Intent[1];
            AppRun.idleUntil(() -> {
                Intent next = shadowOf(reopened).getNextStartedActivity();
                if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) shownImage[0] = next;
                return shownImage[0] != null;
            }, 10000);
            assertEquals("image/*", shownImage[0].getType());
        } finally {
            // The stand-in is shared by the tests of this run: the other tests know the camera by its first name.
            synchronized (AppRun.server()) {
                camera().name = "Living room";
            }
        }
    }

    @Test
    public void nightVisionModeIsKeptAndShownWhenSettingsReopen() throws Exception {
        FragmentActivity settings = openSettings();
        View main = mainList(settings, "Night vision");
        assertTrue(AppRun.texts(main).contains("Auto"));

        try {
        clickRow(main, "Night vision");
        NightVisionFragment nightVision = (NightVisionFragment) shown(settings, "NightVisionFragment");
        String alwaysOn = settings.getString(ftel.cmr.camera.R.string.text_mode_always);
        AppRun.idleUntil(() -> AppRun.texts(nightVision.getView()).contains(alwaysOn), 10000);
        // Rows are off, auto, always on; always on is mode 2.
        clickText(nightVision.getView(), alwaysOn);
        AppRun.idleUntil(() -> camera().nightVision == 2, 10000);

        settings.finish();
        assertTrue(AppRun.texts(mainList(reopenSettings(live), "Night vision")).contains("On"));
        } finally {
            synchronized (AppRun.server()) {
                camera().nightVision = 0;
            }
        }
    }

    @Test
    public void settingsRowsShowTheirEndArrow() throws Exception {
        View main = mainList(openSettings(), "Night vision");
        View row = find(main, v -> v instanceof SettingView && AppRun.texts(v).contains("Night vision"));
        assertTrue(((android.widget.ImageView) row.findViewById(ftel.cmr.camera.R.id.setting_view_icon)).getDrawable() != null);
    }

    @Test
    public void shareWithAPhoneIsKeptAndListedAsMember() throws Exception {
        FragmentActivity settings = openSettings();
        try {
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
        AppRun.tap(form.button.button);
        AppRun.idleUntil(() -> AppRun.server().requests().stream().anyMatch(r -> r.endsWith("camera/share/")), 10000);
        AppRun.idleUntil(() -> true, 500);
        assertTrue(camera().sharers.isEmpty());

        form.inputFirst.editText.setText("Grandma");
        form.inputSecond.editText.setText("0912345678");
        input.onKeyboardHidden(form.inputSecond);
        assertTrue(form.button.button.isEnabled());
        AppRun.tap(form.button.button);
        AppRun.idleUntil(() -> camera().sharers.size() == 1, 10000);
        assertEquals("0912345678", camera().sharers.get(0).phoneNumber);
        Fragment list = shown(members, "MemberListFragment");
        AppRun.idleUntil(() -> AppRun.texts(list.getView()).stream().anyMatch(t -> t.contains("Grandma")), 10000);

        // Revoking the member (confirmed) removes the share on the stand-in and from the list.
        View row = find(list.getView(), v -> v.getParent() instanceof androidx.recyclerview.widget.RecyclerView
                && AppRun.texts(v).stream().anyMatch(t -> t.contains("Grandma")));
        View revoke = find(row, v -> v.hasOnClickListeners() && v != row);
        AppRun.tap(revoke != null ? revoke : row);
        AppRun.idleUntil(() -> members.getSupportFragmentManager().findFragmentByTag("DialogNormalFragment") != null
                && members.getSupportFragmentManager().findFragmentByTag("DialogNormalFragment").getView() != null, 10000);
        AppRun.tap(members.getSupportFragmentManager().findFragmentByTag("DialogNormalFragment").getView()
                .findViewById(ftel.cmr.camera.R.id.btn_right));
        AppRun.idleUntil(() -> camera().sharers.isEmpty(), 10000);
        } finally {
            synchronized (AppRun.server()) {
                camera().sharers.clear();
            }
        }
    }

    @Test
    public void aSuggestionPickedAgainAfterARefreshIsShared() throws Exception {
        CloudState.Camera frontGate = null;
        synchronized (AppRun.server()) {
            for (CloudState.Place p : AppRun.server().account(PHONE).places)
                for (CloudState.Camera c : p.cameras) if (c.serial.equals("4e8b2f6a1c9d7e30")) frontGate = c;
            // Grandma has this camera already; Uncle has the front gate only, so he is suggested.
            camera().sharers.add(sharer("0912345678", "Grandma"));
            frontGate.sharers.add(sharer("0987654321", "Uncle"));
        }
        try {
            FragmentActivity settings = openSettings();
            clickRow(mainList(settings, "Share camera"), "Share camera");
            FragmentActivity members = Robolectric.buildActivity(ManageMemberActivity.class,
                    shadowOf(settings).getNextStartedActivity()).setup().get();
            Fragment list = shown(members, "MemberListFragment");
            waitFor(list.getView(), "Grandma");
            AppRun.tap(list.getView().findViewById(ftel.cmr.camera.R.id.item_share_camera));
            OptionsShareCameraFragment options = (OptionsShareCameraFragment) shown(members, "OptionsShareCameraFragment");
            View share = options.getView().findViewById(ftel.cmr.camera.R.id.my_btn_app);
            waitFor(options.getView(), "Uncle");
            clickText(options.getView(), "Uncle");
            assertTrue(share.isEnabled());

            // Pulled to refresh: the choice is dropped, and Uncle is picked again from the new list.
            Object before = options.suggestionAdapter.getItem(0);
            options.onRefresh();
            assertFalse(share.isEnabled());
            AppRun.idleUntil(() -> options.suggestionAdapter.getItem(0) != before, 10000);
            clickText(options.getView(), "Uncle");
            assertTrue(share.isEnabled());
            AppRun.tap(share);
            AppRun.idleUntil(() -> camera().sharers.stream().anyMatch(s -> s.phoneNumber.equals("0987654321")), 10000);
        } finally {
            synchronized (AppRun.server()) {
                camera().sharers.clear();
                if (frontGate != null) frontGate.sharers.clear();
            }
        }
    }

    private static CloudState.Sharer sharer(String phone, String name) {
        CloudState.Sharer sharer = new CloudState.Sharer();
        sharer.phoneNumber = phone;
        sharer.username = name;
        return sharer;
    }

    @Test
    public void moveToAnotherPlaceIsKeptAndShownWhenSettingsReopen() throws Exception {
        FragmentActivity settings = openSettings();
        try {
            clickRow(mainList(settings, "Move camera"), "Move camera");
            // The account has the family profile and a company, so the profile is picked first.
            FragmentActivity move = (FragmentActivity) AppRun.next(settings, MoveCameraActivity.class);
            View modes = AppRun.shown(move, "MoveCameraPickModeFragment");
            waitFor(modes, "Family");
            clickText(modes, "Family");
            press(modes);
            // The camera is on the free plan: moving it stops that plan, which the user accepts first.
            Fragment mode = move.getSupportFragmentManager().findFragmentByTag("MoveCameraPickModeFragment");
            View sheet = shown(mode, "OneBottomSheetFragment");
            AppRun.tap(((ButtonProgressBarView) sheet.findViewById(ftel.cmr.camera.R.id.btn_right)).getBinding().button);
            View places = screen(move, "MoveCameraPickPlaceFragment");
            waitFor(places, "Holiday house");
            // Nothing picked yet: the button waits for a place.
            assertFalse(buttonEnabled(places));
            clickText(places, "Holiday house");
            assertTrue(buttonEnabled(places));
            press(places);
            AppRun.idleUntil(() -> placeOfCamera().equals("Holiday house"), 10000);
            // The app goes back to its main screen, and the settings show the camera's new place.
            AppRun.started(move, MainActivity.class);
            settings.finish();
            assertTrue(AppRun.texts(mainList(reopenSettings(live), "Move camera")).contains("Holiday house"));
        } finally {
            synchronized (AppRun.server()) {
                CloudState.Camera camera = camera();
                for (CloudState.Place p : AppRun.server().account(PHONE).places) p.cameras.remove(camera);
                AppRun.server().account(PHONE).places.get(0).cameras.add(0, camera);
            }
        }
    }

    @Test
    public void sdCardShowsItsSpaceAndFormatClearsTheRecordings() throws Exception {
        FragmentActivity settings = openSettings();
        com.lib.FunDevice device = com.lib.FunDevice.get(SERIAL);
        long since = device.recordingSince;
        try {
            // The card has recorded 164 ten-minute clips of 75 MB (12 GB) up to now.
            synchronized (device) {
                device.recordingSince = System.currentTimeMillis() / 1000 - 164 * 600 - 60;
            }
            long recorded = device.recordingSince;
            clickRow(mainList(settings, "SD card"), "SD card");
            Fragment sd = shown(settings, "SdCardFragment");
            // The card's space comes from the camera's StorageInfo: 29 GB, of which the recordings use 12.
            waitFor(sd.getView(), "29 GB");
            assertTrue(AppRun.texts(sd.getView()).contains("12 GB"));
            clickText(sd.getView(), "Format");
            View confirm = shown(sd, "OneBottomSheetFragment");
            AppRun.tap(((ButtonProgressBarView) confirm.findViewById(ftel.cmr.camera.R.id.btn_right)).getBinding().button);
            // The camera clears its recordings, partition by partition, and the screen says so.
            AppRun.idleUntil(() -> device.recordingSince > recorded, 10000);
            String done = settings.getString(ftel.cmr.camera.R.string.text_format_successfully);
            FragmentManager sheets = settings.getSupportFragmentManager();
            AppRun.idleUntil(() -> {
                Fragment sheet = sheets.findFragmentByTag("OneBottomSheetFragment");
                return sheet != null && sheet.getView() != null && AppRun.texts(sheet.getView()).contains(done);
            }, 10000);
            // Its Close closes it.
            AppRun.tap(((ButtonProgressBarView) sheets.findFragmentByTag("OneBottomSheetFragment").getView().findViewById(ftel.cmr.camera.R.id.btn_right)).getBinding().button);
            AppRun.idleUntil(() -> sheets.findFragmentByTag("OneBottomSheetFragment") == null, 10000);
        } finally {
            synchronized (device) {
                device.recordingSince = since;
                device.configs.remove("OPStorageManager");
            }
        }
    }

    @Test
    public void diagnosticsCheckTheCameraItselfAndShowTheResults() throws Exception {
        FragmentActivity settings = openSettings();
        com.lib.FunDevice device = com.lib.FunDevice.get(SERIAL);
        try {
            // The Diagnostics row is at the list's end, below what the screen shows at first.
            View main = mainList(settings, "Camera name");
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView)
                    find(main, v -> v instanceof androidx.recyclerview.widget.RecyclerView);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            clickRow(mainList(settings, "Diagnostics"), "Diagnostics");
            Fragment start = shown(settings, "DiagnosticFragment");
            View button = find(start.getView(), v -> v instanceof android.widget.Button);
            AppRun.tap(button);
            // The cloud's checks come back; the clock is checked on the camera, which takes the time it is sent.
            AppRun.idleUntil(() -> device.configs.containsKey("OPTimeSetting"), 15000);
            AppRun.idleUntil(() -> {
                Fragment f = settings.getSupportFragmentManager().findFragmentByTag("DiagnosticFragment");
                return f != null && f != start && f.getView() != null && f.requireArguments().getInt("PK_KEY") == 2;
            }, 15000);
            Fragment result = settings.getSupportFragmentManager().findFragmentByTag("DiagnosticFragment");
            java.util.ArrayList<vn.belvelin.camera.data.model.server.SettingDiagnostic> checks =
                    result.requireArguments().getParcelableArrayList("VALUE");
            assertEquals(2, checks.size());
            // Both are fine now: the camera answered the clock check.
            assertEquals(1, checks.get(0).status);
            assertEquals(1, checks.get(1).status);
            waitFor(result.getView(), "Camera clock");
            assertTrue(AppRun.texts(result.getView()).contains("Camera connection"));
        } finally {
            synchronized (device) {
                device.configs.remove("OPTimeSetting");
            }
        }
    }

    @Test
    public void diagnosticsRunAgainOnceTheResultsAreLeft() throws Exception {
        FragmentActivity settings = openSettings();
        com.lib.FunDevice device = com.lib.FunDevice.get(SERIAL);
        try {
            for (int run = 0; run < 2; run++) {
                synchronized (device) {
                    device.configs.remove("OPTimeSetting");
                }
                clickRow(mainList(settings, "Diagnostics"), "Diagnostics");
                Fragment start = shown(settings, "DiagnosticFragment");
                AppRun.tap(find(start.getView(), v -> v instanceof android.widget.Button));
                AppRun.idleUntil(() -> device.configs.containsKey("OPTimeSetting"), 15000);
                AppRun.idleUntil(() -> {
                    Fragment f = settings.getSupportFragmentManager().findFragmentByTag("DiagnosticFragment");
                    return f != null && f != start && f.getView() != null && f.requireArguments().getInt("PK_KEY") == 2;
                }, 15000);
                // The results' button leads back to the settings list.
                View results = settings.getSupportFragmentManager().findFragmentByTag("DiagnosticFragment").getView();
                AppRun.tap(find(results.findViewById(ftel.cmr.camera.R.id.my_button), v -> v instanceof android.widget.Button));
                AppRun.idleUntil(() -> settings.getSupportFragmentManager().findFragmentByTag("DiagnosticFragment") == null, 10000);
            }
        } finally {
            synchronized (device) {
                device.configs.remove("OPTimeSetting");
            }
        }
    }

    /** The screen (fragment tag) once shown; on time-out says what is shown and what the app asked the server. */
    static View screen(FragmentActivity activity, String tag) {
        try {
            return AppRun.shown(activity, tag);
        } catch (AssertionError e) {
            java.util.List<String> shown = new java.util.ArrayList<>();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) shown.add(f.getTag());
            throw new AssertionError("no " + tag + "; shown " + shown + "; requests " + AppRun.server().requests()
                    + "; unserved " + AppRun.server().unserved());
        }
    }

    /** The sheet (tag) the screen shows, found where the screen or its activity holds it. */
    static View shown(Fragment host, String tag) {
        AppRun.idleUntil(() -> {
            Fragment f = host.getChildFragmentManager().findFragmentByTag(tag);
            if (f == null) f = host.getParentFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        }, 10000);
        Fragment f = host.getChildFragmentManager().findFragmentByTag(tag);
        return (f != null ? f : host.getParentFragmentManager().findFragmentByTag(tag)).getView();
    }

    /** Waits until the app asked the stand-in this; on time-out says what it asked and what is shown. */
    static void requested(FragmentActivity activity, String request) {
        try {
            AppRun.idleUntil(() -> AppRun.server().requests().contains(request), 10000);
        } catch (AssertionError e) {
            java.util.List<String> shown = new java.util.ArrayList<>();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) shown.add(f.getTag());
            throw new AssertionError("no " + request + "; shown " + shown + "; requests " + AppRun.server().requests()
                    + "; unserved " + AppRun.server().unserved());
        }
    }

    static String placeOfCamera() {
        synchronized (AppRun.server()) {
            for (CloudState.Place p : AppRun.server().account(PHONE).places)
                for (CloudState.Camera c : p.cameras) if (c.serial.equals(SERIAL)) return p.name;
        }
        return "";
    }

    /** The screen's main button (an app button or a progress button). */
    static View button(View screen) {
        View app = find(screen, v -> v instanceof MyButtonApp);
        if (app != null) return ((MyButtonApp) app).button;
        return ((ButtonProgressBarView) find(screen, v -> v instanceof ButtonProgressBarView)).getBinding().button;
    }

    static boolean buttonEnabled(View screen) {
        return button(screen).isEnabled();
    }

    static void press(View screen) {
        AppRun.tap(button(screen));
    }

    @Test
    public void rotationAndAudioRecordingAreKeptAndShownWhenSettingsReopen() throws Exception {
        FragmentActivity settings = openSettings();
        try {
            View main = mainList(settings, "Rotate image");
            assertTrue(row(main, "Rotate image").contains("Off"));
            clickRow(main, "Rotate image");
            View rotate = shown(settings, "RotateImageFragment").getView();
            String rotateLabel = settings.getString(ftel.cmr.camera.R.string.rotate_image_toggle_label);
            // The toggle starts from the camera's state the stand-in gives (off), and the click turns it on.
            requested(settings, "POST /api/v2/camera/setting/rotate/status/");
            waitFor(rotate, rotateLabel);
            clickText(rotate, rotateLabel);
            AppRun.idleUntil(() -> camera().rotate, 10000);
            // Back is taken once the app has the answer (its spinner, which holds back, gone).
            AppRun.untilLoaded(rotate);
            settings.getSupportFragmentManager().popBackStack();

            main = mainList(settings, "Audio recording");
            clickRow(main, "Audio recording");
            View audio = shown(settings, "AudioRecordingFragment").getView();
            String audioLabel = settings.getString(ftel.cmr.camera.R.string.audio_recording_toggle_label);
            requested(settings, "POST /api/v2/camera/setting/audio-recording/status/");
            waitFor(audio, audioLabel);
            // The switch shows the camera's state (on) once its status has come back.
            AppRun.idleUntil(() -> ((vn.belvelin.camera.widgets.setting.CustomToggleView)
                    find(audio, v -> v instanceof vn.belvelin.camera.widgets.setting.CustomToggleView)).getCtvSwitchEnabled(), 10000);
            clickText(audio, audioLabel);
            AppRun.idleUntil(() -> !camera().audioRecording, 10000);
            AppRun.untilLoaded(audio);
            settings.getSupportFragmentManager().popBackStack();

            // The watermark's switch turns the camera's name off and leaves the time as it was.
            clickRow(mainList(settings, "Video watermark"), "Video watermark");
            VideoWatermarkFragment watermark = (VideoWatermarkFragment) shown(settings, "VideoWatermarkFragment");
            AppRun.idleUntil(() -> watermark.presenter.watermarkSettings != null, 10000);
            AppRun.tap(watermark.getBinding().cameraIcon);
            AppRun.idleUntil(() -> !camera().watermarkName, 10000);
            assertTrue(camera().watermarkTime);

            settings.finish();
            FragmentActivity again = reopenSettings(live);
            assertTrue(row(mainList(again, "Rotate image"), "Rotate image").contains("On"));
            assertTrue(row(mainList(again, "Audio recording"), "Audio recording").contains("Off"));
        } finally {
            synchronized (AppRun.server()) {
                camera().rotate = false;
                camera().audioRecording = true;
                camera().watermarkName = true;
            }
        }
    }

    /** The texts of the settings row whose label is the text. */
    static java.util.List<String> row(View root, String label) {
        View row = find(root, v -> v instanceof SettingView && AppRun.texts(v).contains(label));
        if (row == null) throw new AssertionError("no row " + label + " in " + AppRun.texts(root));
        return AppRun.texts(row);
    }

    @Test
    public void motionDetectionSwitchIsKeptAndReadBackWhenSettingsReopen() throws Exception {
        FragmentActivity settings = openSettings();
        try {
            String motion = settings.getString(ftel.cmr.camera.R.string.camera_setting_auto_detection_str);
            View detection = autoDetection(settings);
            clickText(detection, motion);
            AppRun.idleUntil(() -> !camera().motionDetect, 10000);

            settings.finish();
            // Reopened, the screen starts from the stand-in's state (off), so the same click turns it back on.
            FragmentActivity reopened = reopenSettings(live);
            int before = AppRun.server().requests().size();
            View again = autoDetection(reopened);
            AppRun.idleUntil(() -> AppRun.server().requests().subList(before, AppRun.server().requests().size())
                    .contains("POST /api/v2/camera/setting/auto-detect/status-v3/"), 10000);
            AppRun.idleUntil(() -> true, 1500);
            clickText(again, motion);
            AppRun.idleUntil(() -> camera().motionDetect, 10000);
        } finally {
            synchronized (AppRun.server()) {
                camera().motionDetect = true;
            }
        }
    }

    @Test
    public void pushAlertSwitchIsKeptAndSmsNeedsAPaidPackage() throws Exception {
        FragmentActivity settings = openSettings();
        try {
            clickRow(mainList(settings, "Alerts"), "Alerts");
            AlertSettingFragment alerts = (AlertSettingFragment) shown(settings, "AlertSettingFragment");
            requested(settings, "POST /api/v2/camera/setting/alert/status/");
            AppRun.idleUntil(() -> alerts.mpnAlert != null && alerts.smsAlert != null, 10000);
            // SMS alerts are not offered on the camera's free plan: its switch sends nothing.
            int before = AppRun.server().requests().size();
            AppRun.tap(alerts.getBinding().switchSmsNotice);
            AppRun.idleUntil(() -> true, 500);
            assertFalse(AppRun.server().requests().subList(before, AppRun.server().requests().size())
                    .contains("POST /api/v2/camera/setting/alert/change/"));
            AppRun.tap(alerts.getBinding().switchMobilePushNotify);
            AppRun.idleUntil(() -> !camera().alertPush, 10000);

            settings.finish();
            // Reopened, the switch starts from the stand-in's state (off), so the same click turns it back on.
            FragmentActivity reopened = reopenSettings(live);
            clickRow(mainList(reopened, "Alerts"), "Alerts");
            AlertSettingFragment reopenedAlerts = (AlertSettingFragment) shown(reopened, "AlertSettingFragment");
            AppRun.idleUntil(() -> reopenedAlerts.mpnAlert != null, 10000);
            assertFalse(reopenedAlerts.mpnAlert.isAlert);
            AppRun.tap(reopenedAlerts.getBinding().switchMobilePushNotify);
            AppRun.idleUntil(() -> camera().alertPush, 10000);
        } finally {
            synchronized (AppRun.server()) {
                camera().alertPush = true;
            }
        }
    }

    /** The auto detection screen from the settings list, once it shows the camera's detections. */
    static View autoDetection(FragmentActivity settings) {
        clickRow(mainList(settings, "Auto detection"), "Auto detection");
        View detection = screen(settings, "AutoDetectionFragmentV2");
        waitFor(detection, settings.getString(ftel.cmr.camera.R.string.camera_setting_auto_detection_str));
        return detection;
    }

    @Test
    public void changeWifiListsTheNetworksAroundTheCameraAndGivesItTheChosenOne() throws Exception {
        com.lib.FunDevice device = com.lib.FunDevice.get(SERIAL);
        String ssid = device.wifiSsid, password = device.wifiPassword;
        try {
            FragmentActivity wifi = changeWifi("neighbour-2024");
            View done = screen(wifi, "ResultFragment");
            waitFor(done, wifi.getString(ftel.cmr.camera.R.string.text_config_wifi_add_network_title_success));
            assertEquals("Neighbour-5G", camera().wifiName);
            assertEquals("Neighbour-5G", com.lib.FunDevice.get(SERIAL).wifiSsid);
            assertEquals("neighbour-2024", com.lib.FunDevice.get(SERIAL).wifiPassword);
        } finally {
            camera().wifiName = "Home-WiFi";
            device.wifiSsid = ssid;
            device.wifiPassword = password;
        }
    }

    /** From the settings to the chosen network's password, which is sent; the Wi-Fi screens. */
    static FragmentActivity changeWifi(String key) throws Exception {
        FragmentActivity settings = openSettings();
        // The Wi-Fi row is at the list's end, below what the screen shows at first.
        View main = mainList(settings, "Camera name");
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView)
                find(main, v -> v instanceof androidx.recyclerview.widget.RecyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The row shows the network the camera is on; its status is asked before the Wi-Fi screens open.
        assertTrue(row(mainList(settings, "Change Wi-Fi"), "Change Wi-Fi").contains("Home-WiFi"));
        clickRow(main, "Change Wi-Fi");
        FragmentActivity wifi = (FragmentActivity) AppRun.next(settings, ConfigurationWifiActivity.class);
        View around = screen(wifi, "ListWifiAroundFragment");
        waitFor(around, "Neighbour-5G");
        assertTrue(AppRun.texts(around).contains("Cafe-Guest"));
        // The network the camera is on is shown once, as the current one, not again among those around it.
        assertEquals(1, AppRun.texts(around).stream().filter("Home-WiFi"::equals).count());

        clickText(around, "Neighbour-5G");
        View password = screen(wifi, "ModifyPasswordWifiFragment");
        waitFor(password, "Neighbour-5G");
        // An empty password is refused; a typed one is sent, once the warning that the camera leaves its network is confirmed.
        MyInputLayoutV2 input = (MyInputLayoutV2) find(password, v -> v instanceof MyInputLayoutV2);
        input.editText.setText("");
        input.onBackPressed();
        assertFalse(buttonEnabled(password));
        input.editText.setText(key);
        input.onBackPressed();
        press(password);
        androidx.fragment.app.FragmentManager sheets = wifi.getSupportFragmentManager().findFragmentByTag("ModifyPasswordWifiFragment").getChildFragmentManager();
        AppRun.idleUntil(() -> !sheets.getFragments().isEmpty() && sheets.getFragments().get(0).getView() != null, 10000);
        View warning = sheets.getFragments().get(0).getView();
        clickText(warning, wifi.getString(ftel.cmr.camera.R.string.text_ok));
        return wifi;
    }

    @Test
    public void aWrongWifiPasswordOnAHardResetCameraLeadsToTheTroubleshooting() throws Exception {
        // The camera cannot join the network with a password that is not the network's: it stays on its own.
        FragmentActivity wifi = changeWifi("not-the-password");
        View failed = screen(wifi, "ResultFragment");
        waitFor(failed, wifi.getString(ftel.cmr.camera.R.string.text_config_wifi_add_network_title_fail));
        assertEquals("Home-WiFi", camera().wifiName);
        // A camera that can be hard reset is offered the instructions, which open the troubleshooting.
        android.widget.TextView help = (android.widget.TextView) find(failed, v -> v instanceof android.widget.TextView
                && ((android.widget.TextView) v).getText().toString().contains(wifi.getString(ftel.cmr.camera.R.string.text_faq_go_ins)));
        AppRun.tapLink(help);
        AppRun.idleUntil(() -> wifi.getSupportFragmentManager().findFragmentByTag("ResultFragment") instanceof TroubleshootFragment, 10000);
        View troubleshoot = screen(wifi, "ResultFragment");
        waitFor(troubleshoot, wifi.getString(ftel.cmr.camera.R.string.txt_wifi_troubleshoot_header));
        // Its steps name the camera's own network and that network's password.
        String network = "CAM-" + SERIAL.substring(SERIAL.length() - 6).toUpperCase();
        assertTrue(AppRun.texts(troubleshoot).stream().anyMatch(t -> t.contains(network)));
        assertTrue(AppRun.texts(troubleshoot).stream().anyMatch(t -> t.contains(camera().password)));
        // The Wi-Fi was not sent, so its button opens the phone's Wi-Fi settings.
        assertTrue(AppRun.texts(troubleshoot).contains(wifi.getString(ftel.cmr.camera.R.string.txt_wifi_open_wifi_setting_sys)));
        AppRun.tap(button(troubleshoot));
        org.robolectric.shadows.ShadowActivity.IntentForResult settings = shadowOf(wifi).getNextStartedActivityForResult();
        assertEquals("android.settings.WIFI_SETTINGS", settings.intent.getAction());
        assertEquals(1205, settings.requestCode);
    }

    @Test
    public void afterTheLicenceExpiredTheCamerasOfItsPlacesCanBePickedToMove() throws Exception {
        AppRun.server().setLicenceExpired(PHONE, true);
        try {
            // Camera calls answer 1440 once signed in: the warning offers moving the cameras out.
            FragmentActivity warning = (FragmentActivity) AppRun.next(AppRun.signIn(), PrivacyActivity.class);
            View text = screen(warning, "WarningErrorFragment");
            AppRun.idleUntil(() -> find(text, v -> v instanceof MyButtonApp) != null, 5000);
            // The link under the button (its span hands the click to the button's listener).
            tapLink(find(text, v -> v instanceof MyButtonApp));
            FragmentActivity move = (FragmentActivity) AppRun.next(warning, MoveCameraActivity.class);
            View places = screen(move, "MoveCameraPickPlaceFragment");
            waitFor(places, "Holiday house");
            assertFalse(buttonEnabled(places));
            clickText(places, "Home");
            press(places);
            // The place's cameras come next, so one of them is picked to move.
            View cameras = screen(move, "MoveCameraPickCameraFragment");
            waitFor(cameras, "#Front gate");
            assertTrue(AppRun.texts(cameras).contains("#" + camera().name));
        } finally {
            AppRun.server().setLicenceExpired(PHONE, false);
        }
    }

    // ---------------------------------------------------------------- helpers

    static CloudState.Camera camera() {
        synchronized (AppRun.server()) {
            for (CloudState.Place p : AppRun.server().account(PHONE).places)
                for (CloudState.Camera c : p.cameras) if (c.serial.equals(SERIAL)) return c;
        }
        throw new AssertionError("no camera " + SERIAL);
    }

    /**
     * Signed in through the real screens, the camera's row on the home list opens its live screen, and the live
     * screen's settings button opens the settings, as a user goes there.
     */
    static FragmentActivity openSettings() throws Exception {
        return openSettings((MainActivity) AppRun.signIn(), SERIAL);
    }

    /** The same steps from the main screen, for the camera of this serial. */
    static FragmentActivity openSettings(MainActivity main, String serial) throws Exception {
        AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f0") != null
                && main.getSupportFragmentManager().findFragmentByTag("f0").getView() != null, 30000);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        AppRun.idleUntil(() -> home.getHomeCameraAdapter().getItems().stream().anyMatch(c -> serial.equals(c.getSerial())), 30000);
        // The camera's row on the list, tapped.
        CameraInformation row = home.getHomeCameraAdapter().getItems().stream().filter(c -> serial.equals(c.getSerial())).findFirst().get();
        waitFor(home.getView(), "#" + row.getName());
        View item = find(home.getView(), v -> v.hasOnClickListeners() && AppRun.texts(v).contains("#" + row.getName()));
        intoSight(item);
        AppRun.tap(item);
        live = (FragmentActivity) AppRun.next(main, LiveActivity.class);
        return reopenSettings(live, serial);
    }

    /** The live screen's settings button, once the live screen knows the camera (and whether the user owns it). */
    static FragmentActivity reopenSettings(FragmentActivity live) {
        return reopenSettings(live, SERIAL);
    }

    static FragmentActivity reopenSettings(FragmentActivity live, String serial) {
        LiveFragment fragment = (LiveFragment) shown(live, "LiveFragment");
        PreviewPlayerView preview = fragment.binding().previewPlayerView;
        // The window gives the player view its surface, as Android does once the screen is laid out.
        if (preview.getFunPlayer().getLiveInfo().getSerial().isEmpty()) {
            preview.getFunPlayerView().surfaceCreated(preview.getFunPlayerView().getHolder());
        }
        AppRun.idleUntil(() -> serial.equals(preview.getFunPlayer().getLiveInfo().getSerial()), 30000);
        // The bar's settings button.
        AppRun.tap(fragment.binding().bottomNaviPlayerView.getBinding().nextButton);
        return (FragmentActivity) AppRun.next(live, CameraSettingActivity.class);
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
            AppRun.idleUntil(() -> {
                if (AppRun.texts(view).contains(text)) return true;
                // The rows that don't fit the window come up as the user swipes the list on (from the top again at its end).
                View list = find(view, v -> v instanceof androidx.recyclerview.widget.RecyclerView);
                if (list != null) {
                    if (list.canScrollVertically(1)) list.scrollBy(0, list.getHeight() / 2);
                    else ((androidx.recyclerview.widget.RecyclerView) list).scrollToPosition(0);
                }
                return false;
            }, 15000);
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
        AppRun.untilLoaded(root);
        View row = find(root, v -> v instanceof SettingView && AppRun.texts(v).contains(label));
        if (row == null) throw new AssertionError("no row " + label + " in " + AppRun.texts(root));
        intoSight(row);
        AppRun.tap(row);
    }

    /** Swipes the list that holds the view until the view lies whole inside it, as a user brings a row into sight. */
    public static void intoSight(View view) {
        for (View p = view; p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {
                View list = (View) p.getParent();
                int[] at = new int[2], listAt = new int[2];
                view.getLocationInWindow(at);
                list.getLocationInWindow(listAt);
                int dy = at[1] < listAt[1] ? at[1] - listAt[1] : Math.max(0, at[1] + view.getHeight() - listAt[1] - list.getHeight());
                if (dy != 0) {
                    list.scrollBy(0, dy);
                    AppRun.idleUntil(() -> true, 50);
                }
                return;
            }
        }
    }

    /** Clicks the text as a finger would: the nearest view around it that listens for clicks takes it. */
    static void clickText(View root, String text) {
        AppRun.untilLoaded(root);
        View view = find(root, v -> v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText()));
        if (view == null) throw new AssertionError("no " + text + " in " + AppRun.texts(root));
        while (!view.hasOnClickListeners() && view != root && view.getParent() instanceof View) view = (View) view.getParent();
        if (!view.hasOnClickListeners()) throw new AssertionError("nothing listens for clicks on " + text);
        intoSight(view);
        AppRun.tap(view);
    }

    /** Taps the link that the app button shows under it (a user taps the link's words). */
    static void tapLink(View buttonApp) {
        android.widget.TextView helper = buttonApp.findViewById(ftel.cmr.camera.R.id.my_tv_helper);
        AppRun.tapLink(helper);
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
