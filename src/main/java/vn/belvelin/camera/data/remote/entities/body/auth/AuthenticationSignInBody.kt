/*
 * Sign-in body where callers pass the phone number and password; omitted fields take defaults, and
 * the AppPref and UiHelper lookups run on each construction, so they reflect the state at that
 * time.
 */
package vn.belvelin.camera.data.remote.entities.body.auth

import app.util.UiHelper
import com.google.gson.annotations.SerializedName
import vn.belvelin.camera.AppController
import vn.belvelin.camera.presentation.core.AppPref

data class AuthenticationSignInBody(
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("device_token") val deviceToken: String? = AppPref.getDeviceToken(),
    @SerializedName("imei") val imei: String? = UiHelper.getAndroidId(AppController.getAppContext()),
    @SerializedName("country_code") val countryCode: String? = "84",
    @SerializedName("device_name") val deviceName: String? = UiHelper.getDeviceName(),
    @SerializedName("app_version") val appVersion: String? = "5.0.5"
)
