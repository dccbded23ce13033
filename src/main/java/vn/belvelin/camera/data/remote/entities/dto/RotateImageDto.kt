/*
 * Gson wrapper around the optional "rotate" object of a response.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

data class RotateImageDto(
    @SerializedName("rotate")
    val rotateImageStatus: RotateImageStatus?
)
