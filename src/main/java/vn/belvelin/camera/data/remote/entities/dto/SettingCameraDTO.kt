/*
 * Gson model of a camera's settings data: iq, face-detect and basic flags, SD card and hard-reset
 * feature flags, a permission code, product code, place name and a list of setting entries. Every
 * field carries @Expose, so a Gson instance that excludes fields without that annotation still
 * maps all of them.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SettingCameraDTO(
    @Expose
    @SerializedName("is_iq")
    val isIq: Boolean?,
    @Expose
    @SerializedName("is_face_detect")
    val isFaceDetect: Boolean?,
    @Expose
    @SerializedName("permission")
    val permission: Int?,
    @Expose
    @SerializedName("is_basic")
    val isBasic: Boolean?,
    @Expose
    @SerializedName("has_feature_sd_card")
    val hasFeatureSdCard: Boolean?,
    @Expose
    @SerializedName("has_feature_hard_reset")
    val hasFeatureHardReset: Boolean?,
    @Expose
    @SerializedName("product_code")
    val productCode: String?,
    @Expose
    @SerializedName("place_name")
    val placeName: String?,
    @Expose
    @SerializedName("setting_data")
    val settingData: List<CameraSettingDataDTO>?
)
