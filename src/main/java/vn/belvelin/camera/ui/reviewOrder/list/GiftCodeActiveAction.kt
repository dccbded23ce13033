/*
 * All intents sent to the gift-code list presenter through dispatchAction. Classes carry the data
 * the presenter needs, and objects are used where no data is needed. The presenter tells them
 * apart with an exhaustive when over this sealed class.
 */
package vn.belvelin.camera.ui.reviewOrder.list

import android.os.Bundle
import vn.belvelin.camera.domain.entities.GiftCodeInfo
import vn.belvelin.camera.presentation.entities.ReviewOrderEntInfo
import vn.belvelin.camera.presentation.entities.pageloading.Paging

/**
 * Everything the gift-code list screen and its bottom sheets ask of the presenter.
 */
sealed class GiftCodeActiveAction {
    /**
     * The load actions all carry a Paging so the presenter knows which page to request.
     */
    data class OnExtra(val args: Bundle?, val paging: Paging) : GiftCodeActiveAction()
    data class OnRefresh(val paging: Paging) : GiftCodeActiveAction()
    data class OnLoadMoreItems(val paging: Paging) : GiftCodeActiveAction()
    object OnShowBottomSheetFragment : GiftCodeActiveAction()
    data class OnOpenConfirmEnt(val reviewOrderEntInfo: ReviewOrderEntInfo) : GiftCodeActiveAction()
    /**
     * The list is typed List<*>, so the receiver has to check or cast its items.
     */
    data class OnOpenSelectEnterprise(val list: List<*>) : GiftCodeActiveAction()
    object OnOpenEnterEnterprise : GiftCodeActiveAction()
    object OnOpenLiveStreamActivity : GiftCodeActiveAction()
    /**
     * The gift code may be null.
     */
    data class OnButtonClick(val giftCodeInfo: GiftCodeInfo?) : GiftCodeActiveAction()
}
