/*
 * Gson model for a serial's is_allow flag and reason; JvmName keeps the Java getter named
 * getIsAllow.
 */
package vn.belvelin.camera.socket.dto

import com.google.gson.annotations.SerializedName

data class SocketInfoAllowLiveDto(
    @SerializedName("serial") var serial: String?,
    @SerializedName("is_allow") @get:JvmName("getIsAllow") var isAllow: Boolean?,
    @SerializedName("reason") var reason: String?
)
