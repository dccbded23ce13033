/*
 * Receives Firebase Cloud Messaging pushes: Gson parses the message's data map into a notification
 * DTO, which is converted to an FcmNotification, and its subtype picks which activity class
 * showStyleNotification receives. New registration tokens are saved to SharedPref.
 */
package vn.belvelin.camera.presentation.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder
import vn.belvelin.camera.data.remote.entities.dto.fcm.FcmNotificationDto
import vn.belvelin.camera.data.remote.entities.dto.fcm.toFcmNotification
import vn.belvelin.camera.presentation.core.isCoreViewEnabled
import vn.belvelin.camera.presentation.notifications.showStyleNotification
import vn.belvelin.camera.ui.inbox.InboxActivity
import vn.belvelin.camera.ui.momentDetail.CMRMomentDetailActivity
import vn.belvelin.camera.ui.privacyReview.PrivacyReviewActivity
import vn.belvelin.camera.utils.SharedPref

class FcmNotificationService : FirebaseMessagingService() {

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    val data = remoteMessage.data
    // Messages are dropped entirely while isCoreViewEnabled() returns false, and an empty data map
    // is also ignored.
    if (isCoreViewEnabled()) {
      if (data.isNotEmpty()) {
        // Gson parses the map's toString() text; if fromJson yields null, a default-constructed
        // DTO is converted instead.
        val fcmNotification = (GsonBuilder().create().fromJson(data.toString(), FcmNotificationDto::class.java)
          ?: FcmNotificationDto()).toFcmNotification()
        // Nothing shows no notification; the other subtypes share three target activities.
        when (fcmNotification) {
          is FcmNotification.MotionDetection,
          is FcmNotification.HumanDetection,
          is FcmNotification.FaceDetection,
          -> {
            showStyleNotification(CMRMomentDetailActivity::class.java, fcmNotification)
          }
          is FcmNotification.InboxGiftCode,
          is FcmNotification.InboxDetail,
          is FcmNotification.InboxLicenseCode,
          -> {
            showStyleNotification(InboxActivity::class.java, fcmNotification)
          }
          is FcmNotification.PrivacyReview -> {
            showStyleNotification(PrivacyReviewActivity::class.java, fcmNotification)
          }
          is FcmNotification.Nothing -> Unit
        }
      }
    }
  }

  override fun onNewToken(token: String) {
    super.onNewToken(token)
    // Overwrites any earlier token stored under the same key.
    SharedPref.getInstance().putString("token user fire base",token)
  }

  companion object
}
