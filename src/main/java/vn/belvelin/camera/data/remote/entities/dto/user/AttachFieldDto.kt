/*
 * Gson target for the attach_field object inside LetterDto, describing the camera, image and codes
 * a letter refers to; every field is nullable, so keys missing from the JSON are left null.
 */
package vn.belvelin.camera.data.remote.entities.dto.user

import com.google.gson.annotations.SerializedName

data class AttachFieldDto(
    @SerializedName("letter_id")
    val letterId: String?,
    @SerializedName("camera_serial")
    val serial: String?,
    @SerializedName("camera_name")
    val cameraName : String?,
    @SerializedName("image_url")
    val imageUrl : String?,
    @SerializedName("giftcode")
    val giftCode : String?,
    @SerializedName("license_code")
    val licenseCode : String?,
    @SerializedName("motion_time")
    val motionTime: Long?,
    @SerializedName("company_id")
    val cameraCompanyId: String?,
    @SerializedName("place_id")
    val cameraPlaceId: String?,

)
