package vn.belvelin.camera.socket.entities.internal

import java.util.Calendar

import vn.belvelin.camera.utils.exts.toUnixSeconds

data class SocketMessageNotificationData(
    val eid: TypeEid,
    val startTime: Long,
    val endTime: Long
) {
    // The eid only applies while the current time lies within the start/end window
    fun getCurrentEid(): TypeEid {
        // Adding one second excludes the exact start second, so with start 100 and end 200 the eid
        // applies from 101 to 199.
        val startTime = startTime + 1L
        val endTime = endTime
        // The window is compared in Unix seconds, so startTime and endTime must be seconds too.
        val currentInSeconds = Calendar.getInstance().toUnixSeconds()
        return if (startTime <= currentInSeconds && currentInSeconds < endTime)
            eid
        else
            TypeEid.DEFAULT
    }
}
