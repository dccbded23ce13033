/*
 * Gson maps the notification payload's eid, start_time and end_time here; every field is nullable.
 */
package vn.belvelin.camera.socket.dto.internal

import com.google.gson.annotations.SerializedName

data class SocketMessageNotificationDataDto(
    @SerializedName("eid")
    val eid: String?,
    @SerializedName("start_time")
    val startTime: Long?,
    @SerializedName("end_time")
    val endTime: Long?
)
