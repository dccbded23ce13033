/*
 * A named group of camera setting elements; @Expose matters only when Gson is set to exclude
 * fields that lack it.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CameraSettingDataDTO(
    @SerializedName("list_element")
    @Expose
    val elements: List<CameraSettingElementInfoDTO>?,
    @SerializedName("group_name")
    @Expose
    val groupName: String?
)
