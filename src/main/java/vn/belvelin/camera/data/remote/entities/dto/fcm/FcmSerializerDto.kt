/*
 * Gson-mapped payload of a notification: title, body, numeric type and attachment.
 */
package vn.belvelin.camera.data.remote.entities.dto.fcm

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any JSON key missing from the payload stays null.
 */
data class FcmSerializerDto(
    @SerializedName("notification_title") var notificationTitle: String? = null,
    @SerializedName("notification_body") var notificationBody: String? = null,
    @SerializedName("notification_type") var notificationType: Int? = null,
    @SerializedName("attachment") var attachment: FcmAttachmentDto? = null
)
