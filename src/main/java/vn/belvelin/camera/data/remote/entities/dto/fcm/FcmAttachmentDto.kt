/*
 * Attachment that Gson reads from a push notification payload. It holds letter, gift code and
 * license code values plus camera serial, name, company, place, image and moment fields, each
 * nullable. FcmNotificationDto.hasLicenseCode reads a licenseCode through serializer?.attachment.
 */
package vn.belvelin.camera.data.remote.entities.dto.fcm

import com.google.gson.annotations.SerializedName

/**
 * Some keys use SerializedName's value= form, which maps the same way as the positional form.
 */
data class FcmAttachmentDto(
    @SerializedName("letter_id")
    val letterId: String?,
    @SerializedName("giftcode")
    val giftCode: String?,
    @SerializedName(value = "license_code")
    val licenseCode: String?,
    @SerializedName(value = "camera_serial")
    val serial: String?,
    @SerializedName(value = "motion_time")
    val motionTime: Long?,
    @SerializedName(value = "camera_name")
    val cameraName: String?,
    @SerializedName(value = "company_id")
    val cameraCompanyId: String?,
    @SerializedName(value = "place_id")
    val cameraPlaceId: String?,
    @SerializedName(value = "image_url")
    val imageUrl: String?,
    @SerializedName(value = "moment_type")
    val momentType: String?
)
