/*
 * Holds a motion-info record that Gson reads from JSON, with each key mapped by @SerializedName
 * onto a property.
 */
package vn.belvelin.camera.data.remote.entities.dto.moments

import com.google.gson.annotations.SerializedName
import vn.belvelin.camera.data.remote.entities.dto.PermissionInfoDto
import vn.belvelin.camera.data.remote.entities.dto.camera.FeatureInfoDto

/**
 * Every field is nullable, so a missing key parses to null.
 */
data class MotionInfoDto (
    @SerializedName("serial")
    val serial: String?,
    @SerializedName("method")
    val method: String?,
    @SerializedName("valid_time")
    val validTime: Long?,
    @SerializedName("features")
    val features: FeatureInfoDto?,
    @SerializedName("permission")
    val permission: PermissionInfoDto?
)
