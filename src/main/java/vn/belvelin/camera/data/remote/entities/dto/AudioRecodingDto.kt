/*
 * Gson wrapper around the nested audio_status object; it is null when that key is absent.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

data class AudioRecodingDto(
    @SerializedName("audio_status")
    val audioStatus: AudioRecordingStatus?
)
