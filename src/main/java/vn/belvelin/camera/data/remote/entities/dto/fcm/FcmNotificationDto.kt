/*
 * Top-level notification payload read by Gson, with every field defaulting to null.
 */
package vn.belvelin.camera.data.remote.entities.dto.fcm

import com.google.gson.annotations.SerializedName

data class FcmNotificationDto(
    @SerializedName("serializer")
    val serializer: FcmSerializerDto? = null,
    @SerializedName("id")
    val idNotification: Long? = null,
    @SerializedName("type")
    val typeNotification: Int? = null
) {
    /**
     * Returns true only when serializer, attachment and licenseCode are non-null and licenseCode
     * is non-empty; any null link gives false.
     */
    fun hasLicenseCode(): Boolean {
        return serializer?.attachment?.licenseCode?.isNotEmpty() ?: false
    }
}
