/*
 * One page of gift codes, with the current page index and total page count.
 */
package vn.belvelin.camera.domain.entities.gift

import vn.belvelin.camera.domain.entities.GiftCodeInfo

data class ReviewCodeActive constructor(
    val pageTotal: Int,
    val currentPage: Int,
    val giftCodes: List<GiftCodeInfo>
)
