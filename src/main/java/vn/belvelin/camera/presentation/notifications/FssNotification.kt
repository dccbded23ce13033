/*
 * Posts a system notification for an FcmNotification once notificationStyle hands back a style and
 * an optional bitmap through a callback. The callback does the real work. It builds an intent to
 * targetClass carrying the notification, wraps it in a PendingIntent keyed by the notification id,
 * and fills a NotificationCompat builder. It then registers the channel on Android O and above,
 * and posts the notification, checking POST_NOTIFICATIONS first on Android 13 and above. Nothing
 * is posted until notificationStyle invokes the callback.
 */
package vn.belvelin.camera.presentation.notifications

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.example.zxing.R

import vn.belvelin.camera.presentation.fcm.FcmNotification
import vn.belvelin.camera.presentation.fcm.notificationStyle
import vn.belvelin.camera.utils.permission.isPermissionGranted

fun Context.showStyleNotification(targetClass: Class<*>, notification: FcmNotification) {
    val notificationCompatStyleCallback: (NotificationCompat.Style, Bitmap?) -> Unit =
        { notificationCompatStyle, bitmap ->

            val intent = Intent(this, targetClass).apply {
                // NEW_TASK lets the activity start from a non-activity context such as a messaging
                // service; CLEAR_TASK together with it clears the existing task before the target
                // activity starts.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // The receiving activity must read the extra with this exact key; bundleOf accepts
                // the notification only if its type is Parcelable or Serializable and throws
                // otherwise.
                putExtras(bundleOf("BUNDLE VALUE FCM" to notification))
            }
            val intentPending = PendingIntent.getActivity(
                this,
                notification.id.toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val builder = NotificationCompat.Builder(
                this,
                getString(notification.channelId)
            ).apply {
                setSmallIcon(R.drawable.ic_stat_notification)
                setStyle(notificationCompatStyle)
                setContentTitle(notification.title)
                setContentText(notification.body)
                setAutoCancel(notification.autoCancel)
                setSound(notification.sound)
                setPriority(notification.priority)
                // Sets the accent colour from a colour resource, so colorRes must be a valid
                // resource id or getColor throws.
                color = ContextCompat.getColor(this@showStyleNotification, notification.colorRes)
                setContentIntent(intentPending)
                // The large icon is set only when the style step produced a bitmap.
                bitmap?.let { setLargeIcon(it) }
            }

            with(NotificationManagerCompat.from(this@showStyleNotification)) {

                // The channel id passed to the builder above must match this one, or on O and
                // above the notification is not shown; re-creating an existing channel does not
                // reset its importance.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val namePar = getString(notification.channelId)
                    val name = getString(notification.channelName)
                    val channel = NotificationChannel(
                        namePar,
                        name,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    createNotificationChannel(channel)
                }

                // On Android 13 and above, a denied permission drops the notification without any
                // error.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (isPermissionGranted(this@showStyleNotification, Manifest.permission.POST_NOTIFICATIONS)) {
                        notify(notification.id.toInt(), builder.build())
                    }
                } else {
                    notify(notification.id.toInt(), builder.build())
                }
            }
        }

    // Hands the callback to notificationStyle, which decides the style and bitmap passed back in.
    notificationStyle(this, notification, notificationCompatStyleCallback)

}
