/*
 * Parcelable holder of socket connection settings whose fields are all mutable; requestTimestamp
 * reads and writes timeMilliseconds, so writing either changes both.
 */
package vn.belvelin.camera.socket.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SocketInfo(
    var socketToken: String = "",
    var socketUrl: String = "",
    var pingInterval: Int = 0,
    var timeMilliseconds: Long = 0L,
    var isProcessing: Boolean = false
) : Parcelable {
    /**
     * When the socket info was last requested (unix seconds); kept in timeMilliseconds.
     */
    var requestTimestamp: Long
        get() = timeMilliseconds
        set(value) {
            timeMilliseconds = value
        }

    /**
     * True when either token or URL is empty; pingInterval and timestamps are never checked.
     */
    fun isIncomplete(): Boolean {
        return socketToken.isEmpty() || socketUrl.isEmpty()
    }
}
