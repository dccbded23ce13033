/*
 * Carries Gson-parsed image check results: box, validity, type and duplicate flag.
 */
package vn.belvelin.camera.data.remote.entities.dto.familiarface.family

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys leave fields null.
 */
data class ImageVerifyDto(
    @SerializedName("b_box")
    val bBox: List<Int>?,
    @SerializedName("is_valid")
    val valid: Boolean?,
    @SerializedName("image_type")
    val imageType: String?,
    @SerializedName("is_duplicate")
    val isDuplicate: Boolean?
)
