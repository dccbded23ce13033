/*
 * Holds a button's code, label and layout flag parsed by Gson; each field stays null when its key
 * is missing.
 */
package vn.belvelin.camera.data.remote.entities.dto.camera.managements.internal

import com.google.gson.annotations.SerializedName

data class ManagementButtonDto(
    @SerializedName("button_code") val buttonCode: Int? = null,
    @SerializedName("button_label") val buttonLabel: String? = null,
    @SerializedName("is_button") val hasButtonInLayout: Boolean? = null
)
