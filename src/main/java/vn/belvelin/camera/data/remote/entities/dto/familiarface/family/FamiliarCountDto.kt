/*
 * Carries the familiar-face count reply from JSON: current total, its limit, and nullable flags
 * for allow-add, validity and duplication.
 */
package vn.belvelin.camera.data.remote.entities.dto.familiarface.family

import com.google.gson.annotations.SerializedName

data class FamiliarCountDto(
    @SerializedName("total")
    val total: Int?,
    @SerializedName("is_allow_add")
    val isAllowAdd: Boolean?,
    @SerializedName("total_limit")
    val totalLimit: Int?,
    @SerializedName("is_valid")
    val isValid: Boolean?,
    @SerializedName("is_duplicate")
    val isDuplicate: Boolean?,
)
