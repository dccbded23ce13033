/*
 * Lists the outputs that the license code detail view renders. These cover loading, errors, loaded
 * detail and the enterprise bottom sheets.
 */
package vn.belvelin.camera.ui.inbox.detail.licenseCode

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.entities.ReviewOrderEntInfo

sealed class DetailLicenseCodeState {

    data class OnError(val apiFilterResult: ApiFilterResultState) : DetailLicenseCodeState()

    data class OnLoading(val isShow: Boolean) : DetailLicenseCodeState()

    /**
     * isUsed travels with the detail list, so the view can render both in one update.
     */
    data class GetLicenseCodeSuccess(
        val isUsed: Boolean,
        val giftCodeDetails: List<*>
    ) : DetailLicenseCodeState()

    /**
     * Each sheet state carries the license code, so the opened sheet knows which code it acts on.
     */
    data class OnOpenReviewOrderEnt(val licenseCode: String) : DetailLicenseCodeState()
    data class OnOpenConfirmEnt(
        val licenseCode: String,
        val reviewOrderEntInfo: ReviewOrderEntInfo
    ) : DetailLicenseCodeState()

    data class OnOpenSelectEnterprise(
        val licenseCode: String,
        val enterprises: List<*>
    ) : DetailLicenseCodeState()

    data class OnOpenEnterEnt(
        val licenseCode: String
    ) : DetailLicenseCodeState()
}
