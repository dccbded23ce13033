/*
 * Defines a closed set of screen states for reviewing an order's enterprise: loading, fetched or
 * confirmed order info, enterprise lists, errors, mode switching and button results. Because the
 * class is sealed, a `when` over it can cover every case without an else branch.
 */
package vn.belvelin.camera.ui.reviewOrder.ent

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.entities.EnterpriseInfo
import vn.belvelin.camera.presentation.entities.ReviewOrderEntInfo

sealed class ReviewOrderEntState {
    /**
     * isShow defaults to false, so OnLoading() with no argument signals that loading should be
     * hidden.
     */
    data class OnLoading(val isShow: Boolean = false) : ReviewOrderEntState()
    data class GetReviewOrderEntSuccess(val reviewOrderEntInfo: ReviewOrderEntInfo) : ReviewOrderEntState()
    /**
     * Elements are typed Any, so receivers must check or cast each item, and the mutable ArrayList
     * can still change after it is emitted.
     */
    data class GetListEnterpriseSuccess(val list: ArrayList<Any>) : ReviewOrderEntState()
    data class ConfirmReviewOrderEntSuccess(val reviewOrderEntInfo: ReviewOrderEntInfo) : ReviewOrderEntState()
    data class OnError(val apiFilterResult: ApiFilterResultState) : ReviewOrderEntState()
    /**
     * States with no payload are singleton objects, so they carry no details about the outcome.
     */
    object SwitchModeSuccess : ReviewOrderEntState()
    data class OnUpdateUiConfirmEnt(val reviewOrderEntInfo: ReviewOrderEntInfo) : ReviewOrderEntState()
    data class OnUpdateUiConfirmEntEnter(val reviewOrderEntInfo: ReviewOrderEntInfo) : ReviewOrderEntState()
    data class OnUpdateUiSelectEnt(val listEnterpriseInfo: List<EnterpriseInfo>) : ReviewOrderEntState()
    object OnUpdateUiEntResultFailed : ReviewOrderEntState()
    data class OnUpdateUiEntResultSuccess(val nameCompany: String) : ReviewOrderEntState()
    object OnCodeEntApplyFailed : ReviewOrderEntState()
    object OnClickButtonLeftSuccess : ReviewOrderEntState()
    object OnClickButtonRightSuccess : ReviewOrderEntState()
    object OnClickButtonRightFailed : ReviewOrderEntState()
}
