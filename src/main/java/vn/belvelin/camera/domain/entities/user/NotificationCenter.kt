/*
 * Holds one notification's fields as immutable values; as a data class it gets equality, hashing
 * and copy from all fourteen properties.
 */
package vn.belvelin.camera.domain.entities.user

data class NotificationCenter(
    val idNotification: String,
    val letterId: String,
    val giftCodeId: String,
    val licenseCode: String,
    val notificationGroup: String,
    val urlIcon: String,
    val title: String,
    val contentTimeParse: String,
    val urlMotion: String,
    val motionTime: Long,
    val cameraCompanyId: String,
    val cameraPlaceId: String,
    val serial: String,
    val cameraName: String
)
