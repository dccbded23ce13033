/*
 * Streaming request body in which an omitted app_version takes a fixed string and an omitted
 * device_name is read from UiHelper each time one is built.
 */
package vn.belvelin.camera.data.remote.entities

import app.util.UiHelper
import com.google.gson.annotations.SerializedName

data class StreamingBody(
    @SerializedName("mode") val mode: String? = null,
    @SerializedName("app_version") val appVersion: String? = "5.0.5",
    @SerializedName("device_name") val deviceName: String? = UiHelper.getDeviceName(),
    @SerializedName("serial_list") val serialList: List<String>?,
) {
    companion object
}
