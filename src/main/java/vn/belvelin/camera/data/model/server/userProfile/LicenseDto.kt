/*
 * Gson model of a license string and its integer permission; either stays null when missing.
 */
package vn.belvelin.camera.data.model.server.userProfile

import com.google.gson.annotations.SerializedName

data class LicenseDto(
    @SerializedName("license")
    var license: String? = null,
    @SerializedName("permission")
    var permission: Int? = null
)
