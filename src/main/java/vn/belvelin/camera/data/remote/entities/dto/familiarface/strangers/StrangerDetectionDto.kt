/*
 * One camera's name with its list of stranger records, as Gson reads them; every field may be null
 * when absent.
 */
package vn.belvelin.camera.data.remote.entities.dto.familiarface.strangers

import com.google.gson.annotations.SerializedName

data class StrangerDetectionDto(
    @SerializedName("camera_name")
    val cameraName: String?,

    @SerializedName("strangers")
    val strangers: List<StrangersDto>?,

    @SerializedName("search_after")
    val searchAfter: Long?
)
