/*
 * Holds the familiar-faces list reply: relatives, acquaintances, and whether adding is allowed up
 * to a total limit, all nullable.
 */
package vn.belvelin.camera.data.remote.entities.dto.familiarface.family

import com.google.gson.annotations.SerializedName

data class FamiliarFacesDto(
    @SerializedName("relatives")
    val relatives: List<FamilyMemberDto>?,
    @SerializedName("acquaintances")
    val acquaintances: List<AcquaintanceDto>?,
    @SerializedName("is_allow_add")
    val isAllowAdd: Boolean?,
    @SerializedName("total_limit")
    val totalLimit: Int?,
)
