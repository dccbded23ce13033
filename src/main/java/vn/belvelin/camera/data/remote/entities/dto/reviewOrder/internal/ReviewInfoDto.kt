/*
 * Groups up to three exchange records, pre-apply, standard and upgrade, any of which may be null.
 */
package vn.belvelin.camera.data.remote.entities.dto.reviewOrder.internal

import com.google.gson.annotations.SerializedName

class ReviewInfoDto(
    @SerializedName("pre_apply_obj")
    val preApplyObj: ExchangeCodeDto?,
    @SerializedName("standard_obj")
    val standardObj: ExchangeCodeDto?,
    @SerializedName("upgrade_obj")
    val upgradeObj: ExchangeCodeDto?
)
