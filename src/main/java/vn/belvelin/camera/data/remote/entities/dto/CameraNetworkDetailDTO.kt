/*
 * Gson model with a single nullable wifi_status flag, named exactly as its JSON key.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

data class CameraNetworkDetailDTO(
    @SerializedName("wifi_status")
    val wifi_status: Boolean?,
)
