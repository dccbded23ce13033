/*
 * Request body selecting one serial, a moment type and a start time.
 */
package vn.belvelin.camera.data.remote.entities.body.moments

import com.google.gson.annotations.SerializedName

/**
 * Unlike the calendar body, startTime here is a Long rather than a String, and all three fields
 * default to null.
 */
data class MomentDetailBody(
    @SerializedName("serial")
    val serial: String? = null,

    @SerializedName("moment_type")
    val momentType: String? = null,

    @SerializedName("start_time")
    val startTime: Long? = null
)
