/*
 * Gson model for one template line, holding its text, an icon key and a style, all nullable.
 */
package vn.belvelin.camera.data.remote.entities.dto.reviewOrder

import com.google.gson.annotations.SerializedName

data class TemplateNormalPkgDto(
    @SerializedName("content")
    val content: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("style")
    val style: StyleDescriptionDto?,
)
