/*
 * Sends FcmNotificationService the intents Firebase's receiver would deliver, built by message and
 * serializer, and inspects the NotificationManager shadow. posted waits for the notification with
 * a given id, and each content intent's saved Intent shows which activity a tap opens and which
 * payload it carries under "BUNDLE VALUE FCM". Most tests first call signIn, since a push sent
 * while signed out is expected to post nothing. Two tests go on to build the opened activity from
 * that intent and follow it to the moment detail's playing clip or the splash's next screen;
 * playing is public and static so other test classes can reuse it.
 */
package vn.belvelin.camera.presentation.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.inbox.InboxActivity;
import vn.belvelin.camera.lib.source.PreviewPlayerView;
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo;
import vn.belvelin.camera.ui.momentDetail.CMRMomentDetailActivity;
import vn.belvelin.camera.ui.momentDetail.detail.DetailFragment;
import vn.belvelin.camera.ui.privacyReview.PrivacyReviewActivity;
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenActivity;
import vn.belvelin.camera.presentation.core.AppPref;

/**
 * Push messages as Firebase hands them to the app's messaging service: the data the service reads, the notification
 * it posts, and the screen that the notification's tap opens.
 */
@RunWith(RobolectricTestRunner.class)
public class FcmNotificationServiceTest {
    /**
     * The application context, fetched again for each test in setUp.
     */
    private Context context;
    /**
     * The system notification service, whose shadow records every notification posted under its
     * id.
     */
    private NotificationManager notifications;

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Signs in through the app's screens, and the user lets the app post notifications. */
    private void signIn() throws Exception {
        // Signs in first, then grants the permission, so both are in place before any push is
        // handled.
        AppRun.signIn();
        // From Android 13 a notification is only shown with POST_NOTIFICATIONS granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** A message as Firebase's receiver hands it to the service: the RECEIVE action and the sender's data as extras. */
    private static Intent message(String id, long type, String serializer) {
        // handleIntent sends this action to message handling; google.message_id gives each message
        // its own id.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.putExtra("google.message_id", "m" + id);
        intent.putExtra("from", "sender");
        // The id is also the notification id: message "11" is looked up with posted(11).
        intent.putExtra("id", id);
        // Firebase data values are strings, so the type is sent as text, as a real push carries
        // it.
        intent.putExtra("type", String.valueOf(type));
        intent.putExtra("serializer", serializer);
        return intent;
    }

    private static String serializer(String title, long type, String attachment) {
        // The JSON is joined as plain text: attachment must already be valid JSON, and a title
        // containing a quote would break it.
        return "{\"notification_title\":\"" + title + "\",\"notification_body\":\"Camera Door\",\"notification_type\":"
                + type + ",\"attachment\":" + attachment + "}";
    }

    private Notification posted(int id) {
        // The notification can be posted after asynchronous work, so this polls up to 10 s before
        // reading it.
        AppRun.idleUntil(() -> shadowOf(notifications).getNotification(id) != null, 10000);
        return shadowOf(notifications).getNotification(id);
    }

    @Test
    public void eachPushPostsANotificationOpeningTheScreenItNames() throws Exception {
        signIn();
        // setupService runs onCreate, as the system does before delivering the first intent.
        FcmNotificationService service = Robolectric.setupService(FcmNotificationService.class);
        String motion = serializer("Motion at Door", 1010,
                "{\"camera_serial\":\"SN0001\",\"motion_time\":1765000000,\"moment_type\":\"MotionDetect\",\"place_id\":\"p1\"}");
        // Three pushes of types 1010, 1030 and 1100, under ids 11, 12 and 13, are checked below
        // against the moment detail, the inbox and the privacy review.
        service.handleIntent(message("11", 1010, motion));
        service.handleIntent(message("12", 1030, serializer("Licence for you", 1030, "{\"license_code\":\"LC-77\"}")));
        service.handleIntent(message("13", 1100, serializer("Privacy review", 1100, "{\"place_id\":\"p1\"}")));

        Notification moment = posted(11);
        assertEquals("Motion at Door", moment.extras.getString(Notification.EXTRA_TITLE));
        // Motion pushes must go to the motion detection channel named in the app's resources.
        assertEquals(context.getString(ftel.cmr.camera.R.string.channel_id_motion_detection), moment.getChannelId());
        // getSavedIntent gives the Intent wrapped in the PendingIntent, which shows what a tap
        // would open.
        Intent tap = shadowOf(moment.contentIntent).getSavedIntent();
        assertEquals(CMRMomentDetailActivity.class.getName(), tap.getComponent().getClassName());
        // The attachment's camera_serial and motion_time come back parsed into a MotionDetection.
        FcmNotification.MotionDetection carried = tap.getParcelableExtra("BUNDLE VALUE FCM");
        assertEquals("SN0001", carried.getSerial());
        assertEquals(1765000000L, carried.getMotionTime());

        Intent licence = shadowOf(posted(12).contentIntent).getSavedIntent();
        assertEquals(InboxActivity.class.getName(), licence.getComponent().getClassName());
        assertEquals("LC-77", ((FcmNotification.InboxLicenseCode) licence.getParcelableExtra("BUNDLE VALUE FCM")).getLicenseCode());
        Intent privacy = shadowOf(posted(13).contentIntent).getSavedIntent();
        assertEquals(PrivacyReviewActivity.class.getName(), privacy.getComponent().getClassName());
    }

    @Test
    public void motionPushTapPlaysTheMomentClip() throws Exception {
        signIn();
        // A motion push of the living room camera; its tap opens the detail, which fetches the moment and plays its clip
        // once the player's surface is on screen.
        Robolectric.setupService(FcmNotificationService.class).handleIntent(message("41", 1010, serializer("Motion at Living room", 1010,
                "{\"camera_serial\":\"9c1d5a0e3b7f4a21\",\"motion_time\":1797148800,\"moment_type\":\"MotionDetect\",\"place_id\":\"p-0001\"}")));
        // The tap intent from notification 41 starts the detail activity exactly as a tap would.
        VideoMotionInfo.Motion playing = playing(Robolectric.buildActivity(CMRMomentDetailActivity.class,
                shadowOf(posted(41).contentIntent).getSavedIntent()).setup().get());
        assertEquals("9c1d5a0e3b7f4a21", playing.getSerial());
        assertEquals(1797148800L, playing.getStartTime());
    }

    /** The moment detail's clip once the player has its surface (as the window gives it) and plays. */
    public static VideoMotionInfo.Motion playing(CMRMomentDetailActivity detail) {
        // The detail adds its video fragment under this tag only after fetching the moment, hence
        // the 20 s wait.
        AppRun.idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("MomentVideoDetailFragment") != null, 20000);
        PreviewPlayerView preview = ((DetailFragment) detail.getSupportFragmentManager().findFragmentByTag("MomentVideoDetailFragment"))
                .getBinding().previewPlayerView;
        // Robolectric never creates a real surface, so the holder's surfaceCreated is called
        // directly, as the window would call it.
        preview.getFunPlayerView().surfaceCreated(preview.getFunPlayerView().getHolder());
        // Playback starts only once the surface exists, so this waits until isPlaying is true.
        AppRun.idleUntil(preview.getFunPlayer()::isPlaying, 20000);
        // The playing info is cast to a Motion, so its serial and start time can be compared with
        // the push.
        return (VideoMotionInfo.Motion) preview.getFunPlayer().getPlayingInfo();
    }

    @Test
    public void trayNotificationTapOpensMomentThroughSplash() throws Exception {
        signIn();
        // With the app in the background, Firebase posts a message's notification part itself; its click action
        // is the splash's action and the data rides along as extras.
        shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
        Intent intent = message("21", 1011, serializer("Person at Door", 1011,
                "{\"camera_serial\":\"SN0002\",\"motion_time\":1765000100,\"moment_type\":\"HumanDetect\"}"));
        // gcm.n.e set to "1" marks the message as carrying a notification part, which Firebase's
        // service shows itself; the gcm.n.* extras are its title, body and click action.
        intent.putExtra("gcm.n.e", "1");
        intent.putExtra("gcm.n.title", "Person at Door");
        intent.putExtra("gcm.n.body", "Camera Door");
        intent.putExtra("gcm.n.click_action", "cmr.iotc.vn.ui.userModule.splashScreen.SplashScreenActivity");
        Robolectric.setupService(FcmNotificationService.class).handleIntent(intent);

        // findFirst().get() throws NoSuchElementException when no notification has this title,
        // which fails the test.
        Notification tray = shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> "Person at Door".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
        Intent tap = shadowOf(tray.contentIntent).getSavedIntent();
        // The splash is built from the tap intent, so it receives the extras carried with the
        // notification.
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, tap).setup().get();
        List<Intent> started = new java.util.ArrayList<>();
        // getNextStartedActivity removes each start as it reads it, so all of them are kept; the
        // wait ends when the most recent start names a component.
        AppRun.idleUntil(() -> {
            Intent i = shadowOf(splash).getNextStartedActivity();
            if (i != null) started.add(i);
            return !started.isEmpty() && started.get(started.size() - 1).getComponent() != null;
        }, 60000);
        Intent next = started.get(started.size() - 1);
        // The list of starts is the failure message, so a wrong path through the splash can be
        // seen.
        assertEquals(started.toString(), CMRMomentDetailActivity.class.getName(), next.getComponent().getClassName());
        FcmNotification.HumanDetection carried = next.getParcelableExtra("BUNDLE VALUE FCM");
        assertEquals("SN0002", carried.getSerial());
    }

    @Test
    public void pushAfterSignOutPostsNothing() throws Exception {
        // Signed out: no session stored (as AppRun resets it).
        vn.belvelin.camera.utils.SharedPref.Companion.getInstance().preferences.edit().clear().commit();
        vn.belvelin.camera.utils.PrefHelper.INSTANCE.getPreferences().edit().clear().commit();
        FcmNotificationService service = Robolectric.setupService(FcmNotificationService.class);
        service.handleIntent(message("31", 1010, serializer("Motion at Door", 1010,
                "{\"camera_serial\":\"SN0001\",\"moment_type\":\"MotionDetect\"}")));
        // The same push once signed in again is shown, and it is the only one.
        signIn();
        // The same service instance handles the second push after sign-in.
        service.handleIntent(message("32", 1010, serializer("Motion at Door", 1010,
                "{\"camera_serial\":\"SN0001\",\"moment_type\":\"MotionDetect\"}")));
        posted(32);
        // Message 31 arrived signed out and must leave no notification, even after message 32 was
        // posted.
        assertEquals(null, shadowOf(notifications).getNotification(31));
    }

    @Test
    public void newTokenIsStored() {
        // NEW_TOKEN is the action Firebase's service sends to onNewToken, with the token in the
        // "token" extra.
        Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
        intent.putExtra("token", "fcm-token-42");
        Robolectric.setupService(FcmNotificationService.class).handleIntent(intent);
        assertEquals("fcm-token-42", AppPref.INSTANCE.getFirebaseToken());
    }
}
