/*
 * Holds one cloud service package as Gson decodes it from JSON, with each field mapped from the
 * snake_case key named in its annotation.
 */
package vn.belvelin.camera.data.remote.entities.dto.reviewOrder.cloud

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null; packageContent
 * reads the key content, not package_content.
 */
data class ServicePackageDto(
    @SerializedName("weight")
    val weight: Int?,
    @SerializedName("has_icon")
    val hasIcon: Boolean?,
    @SerializedName("price")
    val price: Long?,
    @SerializedName("package_id")
    val packageId: String?,
    @SerializedName("unit_label")
    val unitLabel: String?,
    @SerializedName("background")
    val background: String?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("package_img")
    val packageImg: String?,
    @SerializedName("content")
    val packageContent: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("brief")
    val brief: List<String>?,
    @SerializedName("block_label")
    val blockLabel: String?
)
