/*
 * Gson model of a response with a mode-change flag and an optional list of places.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

data class PlaceListDTO(
    @SerializedName("is_mode_change")
    val isModeChange: Boolean?,
    @SerializedName("place_list")
    val placeList: List<PlaceDTO>?
)
