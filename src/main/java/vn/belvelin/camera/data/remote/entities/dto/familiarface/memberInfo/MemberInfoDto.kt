/*
 * Groups a member's profile, images and moment events from one Gson-parsed response.
 */
package vn.belvelin.camera.data.remote.entities.dto.familiarface.memberInfo

import com.google.gson.annotations.SerializedName
import vn.belvelin.camera.data.remote.entities.dto.moments.MomentDto

/**
 * Lists stay null, not empty, when their keys are missing.
 */
data class MemberInfoDto(
    @SerializedName("profile")
    val profile: MemberProfileDto?,
    @SerializedName("images")
    val images: List<MemberImageDto>?,
    @SerializedName("events")
    val events: List<MomentDto>?,
    @SerializedName("search_after")
    val searchAfter: Long?
)
