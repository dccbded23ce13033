/*
 * Version-report body; imei and build_number must be given, while platform and version name fall
 * back to fixed strings.
 */
package vn.belvelin.camera.data.remote.entities.body.auth

import com.google.gson.annotations.SerializedName

data class ImeiVersionBody(
    @SerializedName("imei") val imei: String?,
    @SerializedName("platform") val platform: String? = "android",
    @SerializedName("version") val versionName: String? = "5.0.5",
    @SerializedName("build_number") val versionCode: Int?
)
