/*
 * Nested audio status whose is_enable flag Gson maps to a nullable Boolean.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

data class AudioRecordingStatus(
    @SerializedName("is_enable")
    val enable: Boolean?,
)
