/*
 * A single camera setting entry read by Gson. It is a plain class, not a data class, so equality
 * compares references, and any field may be null.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CameraSettingElementInfoDTO(
    @SerializedName("is_enabled")
    @Expose
    val isEnabled: Boolean?,
    @SerializedName("key")
    @Expose
    val key: String?,
    @SerializedName("label")
    @Expose
    val label: String?,
    @SerializedName("value")
    @Expose
    val value: String?,
)
