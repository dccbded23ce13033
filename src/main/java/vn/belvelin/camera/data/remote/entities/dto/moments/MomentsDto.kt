/*
 * One page of moments; toCameraMoments turns a null nextScrollKey into an empty string.
 */
package vn.belvelin.camera.data.remote.entities.dto.moments

import com.google.gson.annotations.SerializedName

data class MomentsDto(
    @SerializedName("moment_data") val momentsData: List<MomentDto>?= null,
    @SerializedName("next_scroll_key") val nextScrollKey: String?= null
)
