/*
 * SSO authorization body; only app_version and platform have defaults, so every other field must
 * be passed explicitly, even as null, which the create helper does.
 */
package vn.belvelin.camera.data.remote.entities.body.auth

import com.google.gson.annotations.SerializedName

data class AuthorizeSSOBody(
    @SerializedName("code") val code: String?,
    @SerializedName("imei") val imei: String?,
    @SerializedName("device_name") val deviceName: String?,
    @SerializedName("app_version") val appVersion: String? = "5.0.5",
    @SerializedName("device_token") val deviceToken: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("platform") val platform: String? = "android"
)
