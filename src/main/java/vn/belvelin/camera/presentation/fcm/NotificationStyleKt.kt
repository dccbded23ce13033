package vn.belvelin.camera.presentation.fcm

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide

/**
 * Chooses the style of a push notification: the picture at the notification's url when it loads,
 * otherwise the text style; the choice is handed to function.
 */
fun notificationStyle(
    context: Context,
    notification: FcmNotification,
    function: (NotificationCompat.Style, Bitmap?) -> Unit
) {
    // Glide starts loads into a target on the main thread only; messages arrive on a worker thread.
    Handler(Looper.getMainLooper()).post {
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(notification.url)
            .into(NotificationStyleTarget(notification, function))
    }
}
