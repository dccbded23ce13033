/*
 * Turns Firebase data messages into system notifications for the signed-in user and records
 * refreshed Firebase tokens in preferences. onMessageReceived drops the message if c_2.c holds for
 * the stored token or phone. Otherwise it parses the payload into a PushMessage, filters and
 * shortens its numeric type to a three-digit prefix, and builds an Intent for the motion video
 * screen (prefix 101) or the inbox screen (102 to 107). It then picks a notification channel from
 * the type, wraps the intent in a PendingIntent keyed by the message id, creates the channel on
 * Android O and later, and posts the notification under that id.
 */
package vn.belvelin.camera.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import b.i.b.l_2;
import b.i.b.m_2;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ftel.cmr.camera.R;

import k.a.a.a.c_2;

import app.core.common.prefs.PreferenceManager;
import app.core.common.constants.MotionCodes;
import app.core.common.constants.InboxCodes;
import app.core.common.notification.args.InboxArgs;
import app.core.common.notification.args.MotionArgs;
import app.core.common.notification.push.NotificationData;
import app.core.common.notification.push.PushMessage;

import vn.belvelin.camera.ui.inbox.InboxActivity;
import vn.belvelin.camera.ui.videoMotionDetection.PlayVideoMotionActivity;

public class FCMNotificationService extends FirebaseMessagingService {

    private final String TAG = this.getClass().getSimpleName();

    public FCMNotificationService() {
    }

    /**
     * Null on either side always counts as different. Otherwise the result is false when c_2.c
     * holds for both values, and is otherwise true exactly when the strings are not equal.
     */
    public static boolean isDifferentAccount(String currentPhone, String receiverPhone) {
        boolean isNotSame = currentPhone == null || receiverPhone == null
                || (!(c_2.c(receiverPhone) && c_2.c(currentPhone)) && !currentPhone.equals(receiverPhone));
        return isNotSame;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String token = PreferenceManager.getInstance().getString("token user", "").trim();
        String phone = PreferenceManager.getInstance().getString("phone number user", "").trim();
        if (c_2.c(token) || c_2.c(phone)) {
            return;
        }

        Gson gson = new GsonBuilder().create();
        PushMessage pushMessage = gson.fromJson(remoteMessage.getData().toString(), PushMessage.class);
        // A null result, or a message without notification or notification.data, ends handling
        // with nothing posted.
        if (pushMessage == null || pushMessage.notification == null || pushMessage.notification.data == null) {
            return;
        }

        String typeString = String.valueOf(pushMessage.type);

        // Unknown full codes are accepted only when their 3-digit prefix is known
        if (!MotionCodes.TYPES.contains(pushMessage.type)) {
            // Types listed in MotionCodes.TYPES pass unchanged. Others longer than three digits
            // must have their first three digits in InboxCodes.TYPE_PREFIXES, while unlisted types
            // of three or fewer digits pass this check as they are.
            if (typeString.length() > 3) {
                typeString = typeString.substring(0, 3);
                if (!InboxCodes.TYPE_PREFIXES.contains(typeString)) {
                    return;
                }
            }
        }

        // Example: type 1011 becomes "101" here and takes the motion branch. Any result outside
        // 101 to 107 leaves intent null, so nothing is posted.
        if (typeString.length() > 3) {
            typeString = typeString.substring(0, 3);
        }

        NotificationData sendData = pushMessage.notification.data;

        Intent intent = null;

        switch (typeString) {
            case "101":
                MotionArgs args = new MotionArgs(
                        sendData.deviceSerial, sendData.videoPath, sendData.recordTime, sendData.deviceName, sendData.createdTime, true);

                intent = new Intent(this, PlayVideoMotionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("DATA_MOTION", args);
                intent.putExtras(bundle);
                break;
            case "102":
            case "103":
            case "104":
            case "105":
            case "106":
            case "107":
                InboxArgs inboxArgs = new InboxArgs(sendData.inboxId, sendData.content, typeString, sendData.deviceName, sendData.createdTime, true);

                intent = new Intent(this, InboxActivity.class);
                Bundle bundleInbox = new Bundle();
                bundleInbox.putParcelable("INBOX_NOTIFICATION", inboxArgs);
                intent.putExtras(bundleInbox);
                break;
        }

        if (intent != null) {
            // NEW_TASK is required to start an activity from a service context, and CLEAR_TOP
            // closes activities stacked above an existing instance of the target screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Casting the long id to int keeps its low 32 bits, so ids 1 and 4294967297 collide.
            // With FLAG_UPDATE_CURRENT, a PendingIntent sharing a request code and intent target
            // gets the newer extras.
            int idPending = (int) pushMessage.id;

            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), idPending, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            l_2 style = new l_2();
            style.b(pushMessage.notification.body);
            style.b_4 = m_2.b(pushMessage.notification.title);
            String channelName = getString(R.string.channel_name_notification_other);
            String channelId = getString(R.string.channel_id_notification_other);

            // Only prefix 101 changes the channel: full type 1011 goes to the human detection
            // channel, any other 101 type goes to motion detection, and inbox types keep the other
            // channel.
            if (typeString.equals("101")) {
                if (pushMessage.type == 1011) {
                    channelName = getString(R.string.channel_name_human_detection);
                    channelId = getString(R.string.channel_id_human_detection);
                } else {
                    channelName = getString(R.string.channel_name_motion_detection);
                    channelId = getString(R.string.channel_id_motion_detection);
                }
            }

            long idNotification = pushMessage.id;
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            m_2 notificationBuilder = new m_2(this, channelId);

            notificationBuilder.i(style);
            notificationBuilder.d(pushMessage.notification.title);
            notificationBuilder.c(pushMessage.notification.body);
            notificationBuilder.e(Notification.FLAG_AUTO_CANCEL, true);
            notificationBuilder.h(defaultSoundUri);
            notificationBuilder.i = Notification.PRIORITY_HIGH;
            notificationBuilder.f = pendingIntent;
            Notification notification = notificationBuilder.v;
            notification.icon = R.drawable.icon_notification_app;
            notificationBuilder.r = b.i.c.a_2.b(this, R.color.color_notification_default);

            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android O; recreating one with an existing id leaves its
            // user-set importance unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        channelName, importance);
                if (mNotificationManager != null) {
                    mNotificationManager.createNotificationChannel(notificationChannel);
                }
            }
            if (mNotificationManager != null) {
                // Posting again with the same int id replaces the earlier notification instead of
                // adding another.
                mNotificationManager.notify((int) idNotification, notificationBuilder.a());
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Only the stored value is trimmed, so a new token that differs only by surrounding spaces
        // is still saved.
        String fcmOld = PreferenceManager.getInstance().getString("token user fire base", "").trim();
        if (!fcmOld.equals(token)) {
            PreferenceManager.getInstance().putString("token user fire base", token);
        }
    }
}
