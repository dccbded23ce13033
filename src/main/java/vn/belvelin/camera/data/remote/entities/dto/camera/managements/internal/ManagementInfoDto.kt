/*
 * Describes one camera entry in a group: serial, label, name and optional nested button data, all
 * nullable for missing JSON keys.
 */
package vn.belvelin.camera.data.remote.entities.dto.camera.managements.internal

import com.google.gson.annotations.SerializedName

data class ManagementInfoDto(
    @SerializedName("serial") val serial: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("button_info") val buttonInfo: ManagementButtonDto? = null
)
