/*
 * Gson model of a camera's playback details: motion, ownership, playback and decreasing flags,
 * feature and permission objects, and a method string. Every field is nullable, so callers must
 * handle any of them being absent.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName
import vn.belvelin.camera.data.remote.entities.dto.camera.FeatureInfoDto

data class PlaybackInfoDto(
    @SerializedName("is_motion")
    val isMotion: Boolean?,
    @SerializedName("is_owner")
    val isOwner: Boolean?,
    @SerializedName("is_playback")
    val isPlayback: Boolean?,
    @SerializedName("features")
    val features: FeatureInfoDto?,
    @SerializedName("permission")
    val permission: PermissionInfoDto?,
    @SerializedName("method")
    val method: String?,
    @SerializedName("is_decreasing")
    val isDecreasing: Boolean?
)
