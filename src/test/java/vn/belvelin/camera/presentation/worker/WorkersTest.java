/*
 * Runs each of the app's workers through the app's own WorkManager: run enqueues a one-time
 * request with the input its caller builds and waits for a finished state, and the effects are
 * then read from the output data, the database (through count), the server state from
 * AppRun.server() or the SDK's device objects. setUp makes the network look validated before each
 * test, so requests with a CONNECTED constraint can start. The last test sends the sticky battery
 * broadcast straight to the receiver the app registered and drains the main looper before checking
 * the flag.
 */
package vn.belvelin.camera.presentation.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.net.NetworkCapabilities;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.lib.FunDevice;
import com.lib.FunSDK;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;

import standin.server.CloudState;

import vn.alrovan.filehelper.storage.FunPath;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.presentation.fcm.FcmNotificationService;
import vn.belvelin.camera.presentation.worker.camera.MediaMomentWorker;

/**
 * The app's background work as WorkManager (set up by the app) runs it, with the input each caller builds,
 * and the battery receiver sent the system's battery intent.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {
    /**
     * The application context, fetched again in setUp for each test.
     */
    private Context context;

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The phone is online: its network is validated, as WorkManager's CONNECTED constraint asks from API 26 on.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the active network, which is the one WorkManager
        // checks.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    /** Enqueues the request on the app's WorkManager and waits until it has finished. */
    private WorkInfo run(OneTimeWorkRequest request) throws Exception {
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.enqueue(request);
        // Polls the request's WorkInfo until its state is SUCCEEDED, FAILED or CANCELLED, waiting
        // up to 20 s.
        AppRun.idleUntil(() -> {
            try {
                return workManager.getWorkInfoById(request.getId()).get().getState().isFinished();
            } catch (Exception e) {
                // The lambda cannot throw the future's checked exceptions, so they become an
                // AssertionError that fails the test.
                throw new AssertionError(e);
            }
        }, 20000);
        // Read once more after finishing, so the returned info carries the final state and output
        // data.
        return workManager.getWorkInfoById(request.getId()).get();
    }

    private static int count(String sql, Object... args) {
        // The query runs on Room's open helper, and try-with-resources closes the cursor; the
        // result is the number of rows that matched.
        try (Cursor cursor = DbProvider.getInstance().getOpenHelper().getReadableDatabase().query(sql, args)) {
            return cursor.getCount();
        }
    }

    @Test
    public void downloadWorkerHandsClipToDownloadManager() throws Exception {
        // With external storage reported as mounted, a public download destination can be set.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // As the playback screen builds it for a cloud clip.
        Data data = new Data.Builder().putString("iwantoplay", "https://127.0.0.1/clip/SN0001.mp4")
                .putString("iwantoplay-serial", "Door-14122026-083000.mp4").putLong("iwantoplay-time", 1L).build();
        WorkInfo info = run(new OneTimeWorkRequest.Builder(DownloadWorker.class).setInputData(data)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build());

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        // -1 is the default when the worker put no "download" id in its output; getRequest would
        // then find no request to check.
        long id = info.getOutputData().getLong("download", -1);
        // The shadow of DownloadManager keeps every enqueued request under its returned id.
        DownloadManager.Request request = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id);
        // The destination is the cloud download directory plus the file name passed as
        // iwantoplay-serial.
        assertEquals(new File(FunPath.INSTANCE.getInstance().getCloudDownloadDir(), "Door-14122026-083000.mp4").getPath(),
                shadowOf(request).getDestination().getPath());
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, shadowOf(request).getNotificationVisibility());
    }

    @Test
    public void settingCameraWorkerStoresGuardZoneResult() throws Exception {
        // As the guard zone screen builds it after the camera took the new zones.
        Data data = new Data.Builder().putInt("MODE", 1).putString("SERIAL", "SN0001").putInt("changed", 1).putInt("result", 1).build();
        run(new OneTimeWorkRequest.Builder(SettingCameraWorker.class).setInputData(data).build());
        // The worker's effect is one GuardZones row for the serial with is_change and is_result
        // both 1, matching the input's changed and result.
        assertEquals(1, count("SELECT * FROM GuardZones WHERE serial = ? AND is_change = 1 AND is_result = 1", "SN0001"));
    }

    @Test
    public void mediaMomentWorkerRecordsSnapshotMoment() throws Exception {
        // As the player builds it once the SDK saved a snapshot (type 0).
        Data data = new Data.Builder().putString("SERIAL", "SN0001").putString("URL", "/sdcard/snap/SN0001/20261214083000.jpg")
                .putString("cmr name", "Door").putInt("PK_KEY", 0).build();
        WorkInfo info = run(new OneTimeWorkRequest.Builder(MediaMomentWorker.class).setInputData(data).build());
        // A snapshot record succeeds, and the worker echoes the picture's path under "Worker
        // Result".
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        assertEquals("/sdcard/snap/SN0001/20261214083000.jpg", info.getOutputData().getString("Worker Result"));
        // One StreamMoment row for the serial shows the moment was stored.
        assertEquals(1, count("SELECT * FROM StreamMoment WHERE moment_serial = ?", "SN0001"));
    }

    @Test
    public void userSettingWorkerSendsPushTokenToServer() throws Exception {
        // The app enqueues the sync when it starts.
        assertFalse(WorkManager.getInstance(context).getWorkInfosByTag(UserSettingWorker.class.getName()).get().isEmpty());
        AppRun.signIn();
        // The token Firebase hands to the messaging service, then the sync as WorkManager runs it.
        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-77");
        // The token reaches the app as in a real push set-up, before the sync runs.
        Robolectric.setupService(FcmNotificationService.class).handleIntent(token);
        run(new OneTimeWorkRequest.Builder(UserSettingWorker.class).build());

        // Looks up the account by phone number in the server's state.
        CloudState.Account account = AppRun.server().state().accounts.stream()
                .filter(a -> a.phoneNumber.equals("0900000001")).findFirst().get();
        // The server's record can be updated after the worker reports finished, so this polls
        // until a device holds the new token with push enabled.
        AppRun.idleUntil(() -> account.devices.stream().anyMatch(d -> d.pushToken.equals("fcm-token-77") && d.pushEnabled), 10000);
    }

    @Test
    public void sdkWorkersLogTheCameraOutAndUnregister() throws Exception {
        // FunDevice.get returns the device object that DevLogin below marks as logged in.
        FunDevice camera = FunDevice.get("SN0009");
        int user = FunSDK.RegUser((msg, content) -> 0);
        FunSDK.DevLogin(user, "SN0009", "admin", "", 1);
        assertTrue(camera.loggedIn);

        // Logs out first, then unregisters the listener id, in the order the two workers are
        // given.
        run(new OneTimeWorkRequest.Builder(SdkLogoutWorker.class)
                .setInputData(new Data.Builder().putInt("SDK_USER_ID", user).putString("SERIAL", "SN0009").build()).build());
        run(new OneTimeWorkRequest.Builder(SdkUnRegUserWorker.class)
                .setInputData(new Data.Builder().putInt("SDK_USER_ID", user).build()).build());
        assertFalse(camera.loggedIn);
        // An unregistered id is no longer the listener's: asking again hands out a new one.
        assertNotEquals(user, FunSDK.GetId(user, (msg, content) -> 0));
    }

    @Test
    public void lowBatteryLocksAutoPlay() {
        // The system's battery broadcast reaches the receiver that the app registered when it started.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 15));
        // The receiver runs on the main looper, so the broadcast is only handled once the looper
        // is drained.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(FUserFactory.getInstance().getAutoPlayVideo().isBatteryLow());
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(FUserFactory.getInstance().getAutoPlayVideo().isBatteryLow());
    }
}
