/*
 * Gson model for template variables: a day count, a storage type and a quality, all nullable.
 */
package vn.belvelin.camera.data.remote.entities.dto.reviewOrder

import com.google.gson.annotations.SerializedName

data class VariableTemplateDto(
    @SerializedName("day")
    val day: Int?,
    @SerializedName("type_storage")
    val typeStorage: String?,
    @SerializedName("quality")
    val quality: String?,
)
