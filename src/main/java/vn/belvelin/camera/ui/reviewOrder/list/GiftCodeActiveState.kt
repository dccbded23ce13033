/*
 * Defines a closed set of state values, each a final subclass that carries its own payload: a gift
 * code, review details, a page of list items with offline and last-page flags, an enterprise list,
 * a serial, an error result or a loading flag. Every subclass overrides equals, hashCode and
 * toString by hand over exactly its constructor fields. As a result, two instances built from
 * equal arguments compare equal and print alike, as a data class would. Because the parent is
 * sealed, a when over it can be checked for exhaustiveness.
 */
package vn.belvelin.camera.ui.reviewOrder.list

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.entities.ReviewOrderEntInfo
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo

/**
 * Ten variants are declared below, so a when with a branch for each of them needs no else branch.
 */
sealed class GiftCodeActiveState {
    /**
     * Carries only the gift code, so its equality and hash depend on that one string.
     */
    class OnShowBottomSheerReviewOrderEnt(val giftCode: String) : GiftCodeActiveState() {
        override fun toString(): String {
            return "OnShowBottomSheerReviewOrderEnt(giftCode=$giftCode)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The is-check matches only this exact class, because Kotlin classes are final unless
            // declared open.
            if (other !is OnShowBottomSheerReviewOrderEnt) return false

            if (giftCode != other.giftCode) return false

            return true
        }

        override fun hashCode(): Int {
            return giftCode.hashCode()
        }
    }

    /**
     * Equality delegates to ReviewInfo.equals, so whether two of these match depends on how
     * ReviewInfo defines equality; if it keeps the default, only the same ReviewInfo instance
     * matches.
     */
    class OnShowBottomSheetFragment(val reviewInfo: ReviewInfo) : GiftCodeActiveState() {
        override fun toString(): String {
            return "OnShowBottomSheetFragment(reviewInfo=$reviewInfo)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnShowBottomSheetFragment) return false

            if (reviewInfo != other.reviewInfo) return false

            return true
        }

        override fun hashCode(): Int {
            return reviewInfo.hashCode()
        }
    }

    /**
     * Has the same fields and the same equality rules as OnOpenConfirmEnt. The two still never
     * compare equal, because each equals rejects the other's type.
     */
    class OnShowBottomSheetConfirmEnt(
        val giftCode: String,
        val reviewOrderEntInfo: ReviewOrderEntInfo
    ) : GiftCodeActiveState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnShowBottomSheetConfirmEnt) return false

            if (giftCode != other.giftCode) return false
            if (reviewOrderEntInfo != other.reviewOrderEntInfo) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the two hashes with the usual 31 multiplier: for a giftCode hash g and an
            // info hash r the result is 31*g + r, so the order of the fields affects the value.
            var result = giftCode.hashCode()
            result = 31 * result + reviewOrderEntInfo.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnShowBottomSheetConfirmEnt(giftCode=$giftCode, reviewOrderEntInfo=$reviewOrderEntInfo)"
        }
    }

    class OnOpenConfirmEnt(
        val giftCode: String,
        val reviewOrderEntInfo: ReviewOrderEntInfo
    ) : GiftCodeActiveState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnOpenConfirmEnt) return false

            if (giftCode != other.giftCode) return false
            if (reviewOrderEntInfo != other.reviewOrderEntInfo) return false

            return true
        }

        override fun hashCode(): Int {
            var result = giftCode.hashCode()
            result = 31 * result + reviewOrderEntInfo.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnOpenConfirmEnt(giftCode=$giftCode, reviewOrderEntInfo=$reviewOrderEntInfo)"
        }
    }

    /**
     * giftCodeInfos is a star-projected list, so its elements read back as Any? and their type is
     * not checked here; the two flags travel with that page of items.
     */
    class OnGetListGiftCodeSuccess(
        val giftCodeInfos: List<*>,
        val isOffline: Boolean,
        val lastPage: Boolean
    ) : GiftCodeActiveState() {
        override fun toString(): String {
            return "OnGetListGiftCodeSuccess(giftCodeInfos=$giftCodeInfos, isOffline=$isOffline, lastPage=$lastPage)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnGetListGiftCodeSuccess) return false

            // List equality compares elements pairwise in order, so two pages with the same items
            // in a different order are unequal.
            if (giftCodeInfos != other.giftCodeInfos) return false
            if (isOffline != other.isOffline) return false
            if (lastPage != other.lastPage) return false

            return true
        }

        override fun hashCode(): Int {
            // Worked example: an empty list hashes to 1; with isOffline true and lastPage false
            // this gives 1, then 31*1+1=32, then 31*32+0=992.
            var result = giftCodeInfos.hashCode()
            result = 31 * result + (if (isOffline) 1 else 0)
            result = 31 * result + (if (lastPage) 1 else 0)
            return result
        }
    }

    /**
     * Two instances match only when the gift code is equal and the enterprise lists are equal
     * element by element, in order.
     */
    class OnOpenSelectEnterprise(val giftCode: String, val enterpriseList: List<*>) :
        GiftCodeActiveState() {
        override fun toString(): String {
            return "OnOpenSelectEnterprise(giftCode=$giftCode, list=$enterpriseList)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnOpenSelectEnterprise) return false

            if (giftCode != other.giftCode) return false
            if (enterpriseList != other.enterpriseList) return false

            return true
        }

        override fun hashCode(): Int {
            var result = giftCode.hashCode()
            result = 31 * result + enterpriseList.hashCode()
            return result
        }
    }

    class OnOpenEnterEnterprise(val giftCode: String) : GiftCodeActiveState() {
        override fun toString(): String {
            return "OnOpenEnterEnterprise(giftCode=$giftCode)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnOpenEnterEnterprise) return false

            if (giftCode != other.giftCode) return false

            return true
        }

        override fun hashCode(): Int {
            return giftCode.hashCode()
        }
    }

    /**
     * Keyed by a serial rather than a gift code, unlike the other navigation variants here.
     */
    class OnOpenLiveStreamActivity(val serial: String) : GiftCodeActiveState() {
        override fun toString(): String {
            return "OnOpenLiveStreamActivity(serial=$serial)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnOpenLiveStreamActivity) return false

            if (serial != other.serial) return false

            return true
        }

        override fun hashCode(): Int {
            return serial.hashCode()
        }
    }

    /**
     * Equality defers to ApiFilterResultState.equals; if that type does not override equals, only
     * the same instance matches.
     */
    class OnError(val apiFilterResult: ApiFilterResultState) : GiftCodeActiveState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnError) return false

            if (apiFilterResult != other.apiFilterResult) return false

            return true
        }

        override fun hashCode(): Int {
            return apiFilterResult.hashCode()
        }

        override fun toString(): String {
            return "OnError(apiFilterResult=$apiFilterResult)"
        }
    }

    /**
     * showLoading true and false are the only two distinct values, and they hash to 1 and 0.
     */
    class OnLoading(val showLoading: Boolean) : GiftCodeActiveState() {
        override fun toString(): String {
            return "OnLoading(showLoading=$showLoading)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnLoading) return false

            if (showLoading != other.showLoading) return false

            return true
        }

        override fun hashCode(): Int {
            return if (showLoading) 1 else 0
        }
    }
}
