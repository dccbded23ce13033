/*
 * Lists the actions the enterprise review-order screen can send. They cover confirm checks and
 * license loads for a license code and company, create-or-renew for a topic, profile switching,
 * data for the confirm, select and result steps, and the two button taps.
 */
package vn.belvelin.camera.ui.reviewOrder.ent

import vn.belvelin.camera.presentation.entities.EnterpriseInfo
import vn.belvelin.camera.presentation.entities.ReviewOrderEntInfo
import vn.belvelin.camera.presentation.entities.TopicInfo

sealed class ReviewOrderEntAction {

    data class CheckConfirmReviewOrderEnt(val option: Int, val licenseCode: String, val companyId: String, val companyName: String) :
        ReviewOrderEntAction()
    data class GetLicenseReviewOrder(val licenseCode: String, val companyId: String, val option: Int) :
        ReviewOrderEntAction()

    data class GetCreateOrRenewEnt(val licenseCode: String, val topicInfo: TopicInfo) : ReviewOrderEntAction()

    data class SwitchMode(val profileIdNew: String) : ReviewOrderEntAction()
    /**
     * The payloads of the three SetData actions are nullable, so their handlers must accept null.
     */
    data class SetDataActionEntConfirm(val reviewOrderEntInfo: ReviewOrderEntInfo?) : ReviewOrderEntAction()
    data class SetDataActionSelectEnt(val listEnterpriseInfo: MutableList<EnterpriseInfo>?) : ReviewOrderEntAction()
    data class SetDataActionEntResult(val resultEnt: Boolean?, val nameCompany: String?) : ReviewOrderEntAction()

    /**
     * Button taps carry no data, so they are singletons, while the data classes above compare by
     * value.
     */
    object OnClickButtonLeft : ReviewOrderEntAction()
    object OnClickButtonRight : ReviewOrderEntAction()
}
