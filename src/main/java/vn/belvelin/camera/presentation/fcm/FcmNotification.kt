/*
 * Models push notifications as Parcelable values that can be passed between Android components.
 * Each subclass declares its own fields and hands the shared ones to the base constructor.
 * Parcelize writes only the primary-constructor properties of the annotated subclass. Base-only
 * values such as sound and colorRes are therefore not written to the parcel, and after unparceling
 * they take the base defaults again.
 */
package vn.belvelin.camera.presentation.fcm

import android.media.RingtoneManager
import android.net.Uri
import android.os.Parcelable
import ftel.cmr.camera.R
import kotlinx.parcelize.Parcelize

/**
 * Subclasses pass only id, title, body, url, channelId, channelName and companyId up, so sound,
 * autoCancel, priority and colorRes always keep the defaults below for every subtype. Changing one
 * of those defaults changes it for all notifications.
 */
abstract class FcmNotification(
    open val id: Long = 0,
    open val title: String = "",
    open val body: String = "",
    open val url: String = "",
    open val channelId: Int = 0,
    open val channelName: Int = 0,
    open val companyId: String = "",
    val sound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
    val autoCancel: Boolean = true,
    val priority: Int = 1,
    val colorRes: Int = R.color.color_notification_default
) : Parcelable {
    /**
     * Carries only the base defaults: id 0, empty title, body, url and companyId, and channelId
     * and channelName 0. Because it is a Parcelize object, unparceling yields this same single
     * instance.
     */
    @Parcelize
    object Nothing : FcmNotification()
    /**
     * Each override property shadows the base open val and is also passed to the base constructor,
     * so base-typed code reads the subclass value. Parcelize writes these twelve properties in
     * declaration order.
     */
    @Parcelize
    data class MotionDetection(
        override val id: Long,
        val type: Int,
        override val title: String,
        override val body: String,
        override val companyId: String,
        val placeId: String,
        override val url: String,
        override val channelId: Int,
        override val channelName: Int,
        val serial: String,
        val motionTime: Long,
        val momentType: String
    ) : FcmNotification(id, title, body, url, channelId, channelName, companyId)
    /**
     * Has the same twelve fields in the same order as MotionDetection. The generated equals checks
     * the class, so a HumanDetection never equals a MotionDetection with identical values.
     */
    @Parcelize
    data class HumanDetection(
        override val id: Long,
        val type: Int,
        override val title: String,
        override val body: String,
        override val companyId: String,
        val placeId: String,
        override val url: String,
        override val channelId: Int,
        override val channelName: Int,
        val serial: String,
        val motionTime: Long,
        val momentType: String
    ) : FcmNotification(id, title, body, url, channelId, channelName, companyId)

    /**
     * Mirrors the other two detection classes field for field. A field added to one of them must
     * be added to each by hand.
     */
    @Parcelize
    data class FaceDetection(
        override val id: Long,
        val type: Int,
        override val title: String,
        override val body: String,
        override val companyId: String,
        val placeId: String,
        override val url: String,
        override val channelId: Int,
        override val channelName: Int,
        val serial: String,
        val motionTime: Long,
        val momentType: String
    ) : FcmNotification(id, title, body, url, channelId, channelName, companyId)

    /**
     * Field order differs from the detection classes: serial comes before companyId, and letterId
     * follows serial. Positional constructor calls must follow this order.
     */
    @Parcelize
    data class InboxDetail(
        override val id: Long,
        val type: Int,
        override val title: String,
        override val body: String,
        val serial: String,
        val letterId: String,
        override val companyId: String,
        val placeId: String,
        override val url: String,
        override val channelId: Int,
        override val channelName: Int
    ) : FcmNotification(id, title, body, url, channelId, channelName, companyId)

    /**
     * Same layout as InboxDetail, with giftCode in the slot where InboxDetail has letterId.
     */
    @Parcelize
    data class InboxGiftCode(
        override val id: Long,
        val type: Int,
        override val title: String,
        override val body: String,
        val serial: String,
        val giftCode: String,
        override val companyId: String,
        val placeId: String,
        override val url: String,
        override val channelId: Int,
        override val channelName: Int
    ) : FcmNotification(id, title, body, url, channelId, channelName, companyId)

    /**
     * Same layout as InboxDetail, with licenseCode in that slot.
     */
    @Parcelize
    data class InboxLicenseCode(
        override val id: Long,
        val type: Int,
        override val title: String,
        override val body: String,
        val serial: String,
        val licenseCode: String,
        override val companyId: String,
        val placeId: String,
        override val url: String,
        override val channelId: Int,
        override val channelName: Int
    ) : FcmNotification(id, title, body, url, channelId, channelName, companyId)

    /**
     * Has no serial and no kind-specific extra, so it holds nine properties, all of which
     * Parcelize writes.
     */
    @Parcelize
    data class PrivacyReview(
        override val id: Long,
        val type: Int,
        override val title: String,
        override val body: String,
        override val companyId: String,
        val placeId: String,
        override val url: String,
        override val channelId: Int,
        override val channelName: Int
    ) : FcmNotification(id, title, body, url, channelId, channelName, companyId)

}
