/*
 * Holds a place and its cameras as Gson reads them from JSON.
 */
package vn.belvelin.camera.data.remote.entities.dto.moments

import com.google.gson.annotations.SerializedName
import vn.belvelin.camera.data.remote.entities.dto.camera.CameraDto

/**
 * Both the camera list and each element in it may be null.
 */
data class PlaceMomentDto (
    @SerializedName("place_id")
    val placeId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("camera")
    val camera: List<CameraDto?>?
)
