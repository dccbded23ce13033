/*
 * Maps a version-check response through Gson. Every field is nullable, so callers must handle any
 * key the server leaves out.
 */
package vn.belvelin.camera.data.remote.entities.dto.auth

import com.google.gson.annotations.SerializedName

data class AuthImeVersionDto(
    @SerializedName("new_version")
    val newVersion: Boolean?,
    @SerializedName("app_link")
    val appLink: String?,
    @SerializedName("update_required")
    val updateRequired: Boolean?,
    @SerializedName("iteration")
    val iteration: Int?,
    @SerializedName("new_license")
    val newLicense: String?
)
