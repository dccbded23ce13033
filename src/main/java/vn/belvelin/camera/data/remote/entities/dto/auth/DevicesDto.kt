/*
 * Describes one device entry from the server's JSON: disconnectAt is a nullable Long, and every
 * other field is a nullable string or flag that stays null when its key is absent.
 */
package vn.belvelin.camera.data.remote.entities.dto.auth

import com.google.gson.annotations.SerializedName

data class DevicesDto(
    @SerializedName("device_id")
    val deviceId: String?,
    @SerializedName("device_name")
    val deviceName: String?,
    @SerializedName("last_used")
    val lastUsed: String?,
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("disconnect_at")
    val disconnectAt: Long?,
    @SerializedName("is_old_application")
    val isOldApplication: Boolean?,
    @SerializedName("last_ip")
    val lastIp: String?,
    @SerializedName("is_current")
    val isCurrent: Boolean?,
)
