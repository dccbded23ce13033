/*
 * Maps one relative record from JSON with the same fields as an acquaintance; every value is
 * nullable and has no default.
 */
package vn.belvelin.camera.data.remote.entities.dto.familiarface.family

import com.google.gson.annotations.SerializedName

data class FamilyMemberDto(
    @SerializedName("id")
    val familyId: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("relationship")
    val relationship: Int?,
    @SerializedName("created_at")
    val created_at: String?,
)
