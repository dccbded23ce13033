/*
 * Holds one camera's serial, name and label parsed from JSON.
 */
package vn.belvelin.camera.data.remote.entities.dto.reviewOrder

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class CameraActiveDto (
    @JvmField
    @SerializedName("label")
    var label: String?,
    @JvmField
    @SerializedName("serial")
    var serial: String?,
    @JvmField
    @SerializedName("name")
    var name: String?
)
