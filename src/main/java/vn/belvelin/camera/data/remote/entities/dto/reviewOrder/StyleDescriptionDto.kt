/*
 * Gson model for text style, whose bold flag is nullable.
 */
package vn.belvelin.camera.data.remote.entities.dto.reviewOrder

import com.google.gson.annotations.SerializedName

data class StyleDescriptionDto(
    @SerializedName("bold")
    val bold: Boolean?
)
