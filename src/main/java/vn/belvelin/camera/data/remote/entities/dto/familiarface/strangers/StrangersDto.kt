/*
 * One detected stranger as Gson reads it: an id, its image objects, a moment time and a quality
 * flag. The formatTime extension passes momentTime to DateUtils.formatEpochSecondsLocal.
 */
package vn.belvelin.camera.data.remote.entities.dto.familiarface.strangers

import com.google.gson.annotations.SerializedName

data class StrangersDto(
    @SerializedName("person_id")
    val personId: String?,

    @SerializedName("list_objects")
    val images: List<StrangerImagesDto>?,

    @SerializedName("moment_time")
    val momentTime: Long?,

    @SerializedName("is_quality")
    val isQuality: Boolean?
)
