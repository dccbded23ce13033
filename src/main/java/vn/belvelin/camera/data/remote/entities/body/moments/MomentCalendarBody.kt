/*
 * Request body naming a list of serials and a start time given as a string.
 */
package vn.belvelin.camera.data.remote.entities.body.moments

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null.
 */
data class MomentCalendarBody(
    @SerializedName("serial_list")
    val serialList: List<String>? = null,

    @SerializedName("start_time")
    val startTime: String? = null
)
