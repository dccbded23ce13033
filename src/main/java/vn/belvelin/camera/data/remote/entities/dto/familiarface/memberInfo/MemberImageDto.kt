/*
 * Pairs an image type with its endpoint_url, which Gson reads into url.
 */
package vn.belvelin.camera.data.remote.entities.dto.familiarface.memberInfo

import com.google.gson.annotations.SerializedName

data class MemberImageDto(
    @SerializedName("image_type")
    val imageType: String?,
    @SerializedName("endpoint_url")
    val url: String?,
)
