/*
 * Holds a review order as read from JSON: nested option and review details, plus an option type
 * and a gift code.
 */
package vn.belvelin.camera.data.remote.entities.dto.reviewOrder

import com.google.gson.annotations.SerializedName
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.internal.OptionInfoDto
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.internal.ReviewInfoDto

/**
 * Every field is nullable.
 */
data class ReviewOrderDto(
    @SerializedName("option_info")
    val optionInfoDto: OptionInfoDto?,
    @SerializedName("review_obj")
    val reviewInfoDto: ReviewInfoDto?,
    @SerializedName("option_type")
    val optionType: Int?,
    @SerializedName("gift_code")
    val giftCode: String?
)
