/*
 * Lists the inputs the license code detail screen can send to its presenter. Some carry data and
 * some are plain signals.
 */
package vn.belvelin.camera.ui.inbox.detail.licenseCode

import vn.belvelin.camera.presentation.entities.ReviewOrderEntInfo
import vn.belvelin.camera.presentation.entities.transfer.InboxTf

sealed class DetailLicenseCodeAction {

    /**
     * The nullable payload lets the screen pass an absent inbox item.
     */
    data class OnSetDataAction(val inboxTF: InboxTf.InboxLicenseCode?) :
        DetailLicenseCodeAction()

    object GetDetailLicenseCode : DetailLicenseCodeAction()

    object GetReviewOrderEnt : DetailLicenseCodeAction()
    data class GetDetailReviewOrderEnt(val companyId: String) : DetailLicenseCodeAction()

    data class OnBottomSheetConfirmEnt(val entInfo: ReviewOrderEntInfo) : DetailLicenseCodeAction()

    /**
     * The star-projected list accepts enterprises of any element type.
     */
    data class OnBottomSheetSelectEnterprise(val enterprises: List<*>) : DetailLicenseCodeAction()
    object OnBottomSheetEnterEnt : DetailLicenseCodeAction()

}
