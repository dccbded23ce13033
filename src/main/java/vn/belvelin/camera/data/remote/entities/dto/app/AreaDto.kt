/*
 * Holds one area identifier, read by Gson from the "area_id" JSON key.
 */
package vn.belvelin.camera.data.remote.entities.dto.app

import com.google.gson.annotations.SerializedName

data class AreaDto(
    @SerializedName("area_id")
    val areaId: String?
)
