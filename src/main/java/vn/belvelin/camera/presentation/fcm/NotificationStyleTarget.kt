/*
 * Glide target that turns the outcome of a bitmap load into a notification style and hands it,
 * with the bitmap or null, to the callback.
 */
package vn.belvelin.camera.presentation.fcm

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class NotificationStyleTarget(
  private val notification: FcmNotification,
  private val function: (NotificationCompat.Style, image: Bitmap?) -> Unit,
) : CustomTarget<Bitmap>() {
  /**
   * On failure the text style shows the body under the title, and the callback gets no image.
   */
  override fun onLoadFailed(errorDrawable: Drawable?) {
    function(
      NotificationCompat.BigTextStyle()
        .bigText(notification.body)
        .setBigContentTitle(notification.title),
      null
    )
  }

  override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
    // Chained rather than in apply {}: the style has its own apply member.
    val style = NotificationCompat.BigPictureStyle()
      .setBigContentTitle(notification.title)
      .bigPicture(resource)
      .bigLargeIcon(null as Bitmap?)
    function(style, resource)
  }

  /**
   * The target keeps no reference to the bitmap, so nothing is released here.
   */
  override fun onLoadCleared(placeholder: Drawable?) = Unit
}
