/*
 * Describes one camera group as Gson reads it from JSON: camera entries, order number, group type
 * and label, each null when absent.
 */
package vn.belvelin.camera.data.remote.entities.dto.camera.managements

import com.google.gson.annotations.SerializedName

import vn.belvelin.camera.data.remote.entities.dto.camera.managements.internal.ManagementInfoDto

data class ManagementGroupDto(
    @SerializedName("cam_list") val listCamera: List<ManagementInfoDto>? = null,
    @SerializedName("order_number") val orderNumber: Int? = null,
    @SerializedName("type_group") val typeGroup: Int? = null,
    @SerializedName("label") val label: String? = null
)
