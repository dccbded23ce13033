/*
 * Wi-Fi setup data for a camera. Gson maps pw to the keys field, while type and setupWifiDTO keep
 * their property names as JSON keys.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

data class CameraSetupWifiDTO(
    @ConfigFlow val type: Int?,
    @SerializedName("serial") val serial: String?,
    @SerializedName("ssid") val ssid: String?,
    @SerializedName("keys") val pw: String?,
    @SerializedName("is_wifi") val isWifi: Boolean?,
    val setupWifiDTO: ModeSetupWifiDTO? = null
) {
    /**
     * Runtime retention lets reflection see ConfigFlow on the type field; the annotation has no
     * members.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ConfigFlow {
        companion object
    }
}
