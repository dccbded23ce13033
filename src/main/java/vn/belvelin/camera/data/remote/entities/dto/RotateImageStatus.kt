/*
 * Holds the optional "is_enable" flag of the rotate setting.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

data class RotateImageStatus(
    @SerializedName("is_enable")
    val enable: Boolean?
)
