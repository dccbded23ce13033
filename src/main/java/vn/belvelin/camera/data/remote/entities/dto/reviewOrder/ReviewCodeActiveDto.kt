/*
 * Holds one page of gift codes from JSON, with paging counters and package templates.
 */
package vn.belvelin.camera.data.remote.entities.dto.reviewOrder

import com.google.gson.annotations.SerializedName

/**
 * The list_gift_code array maps to giftCodes.
 */
data class ReviewCodeActiveDto (
    @SerializedName("page_total")
    val pageTotal: Int?,
    @SerializedName("current_page")
    val currentPage: Int?,
    @SerializedName("list_gift_code")
    val giftCodes: List<CodeInfoDto>?,
    @SerializedName("template_normal_pkg")
    val templateNormalPkg: List<TemplateNormalPkgDto>?
)
