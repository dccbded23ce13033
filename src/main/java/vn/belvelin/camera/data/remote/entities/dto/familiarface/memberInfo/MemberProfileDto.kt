/*
 * Describes one member profile as Gson reads it, keeping birthday, contact details and right_angle
 * as raw strings.
 */
package vn.belvelin.camera.data.remote.entities.dto.familiarface.memberInfo

import com.google.gson.annotations.SerializedName

/**
 * relationship is the only numeric field, kept as an uninterpreted Int; missing keys give null.
 */
data class MemberProfileDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("relationship")
    val relationship: Int?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("right_angle")
    val rightAngle: String?,
    @SerializedName("type")
    val type: String?,
)
