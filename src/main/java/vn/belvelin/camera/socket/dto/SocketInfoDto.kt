/*
 * Gson model for socket connection details: token, URL and ping interval, each of them nullable.
 */
package vn.belvelin.camera.socket.dto

import com.google.gson.annotations.SerializedName

data class SocketInfoDto(
    @SerializedName("socket_token") var socketToken: String?,
    @SerializedName("socket_url") var socketUrl: String?,
    @SerializedName("ping_interval") var pingInterval: Int?,
)
