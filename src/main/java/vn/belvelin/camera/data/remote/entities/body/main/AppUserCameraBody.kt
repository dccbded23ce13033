/*
 * Request body carrying the last place id, the device name and the app version.
 */
package vn.belvelin.camera.data.remote.entities.body.main

import app.util.UiHelper
import com.google.gson.annotations.SerializedName

/**
 * Defaults are evaluated on each construction: deviceName comes from UiHelper, and appVersion is a
 * fixed literal unless the caller overrides it.
 */
data class AppUserCameraBody(
    @SerializedName("last_place_id")
    val placeId: String? = null,

    @SerializedName("device_name")
    val deviceName: String? = UiHelper.getDeviceName(),

    @SerializedName("app_version")
    val appVersion: String? = "5.0.5"
)
