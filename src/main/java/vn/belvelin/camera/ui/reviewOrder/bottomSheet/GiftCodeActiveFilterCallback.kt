/*
 * Handles the result of the gift-code activation request for the review-order bottom sheet.
 * ResultPredicate creates it for TYPE_REQUEST_GIFT_CODE_ACTIVE, and onFilterResult maps each
 * ApiFilterResultState to a result sheet or an error state. It writes into the presenter's shared
 * reviewInfo before asking the view to show the sheet again.
 */
package vn.belvelin.camera.ui.reviewOrder.bottomSheet

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class GiftCodeActiveFilterCallback(private val presenter: ReviewOrderBottomSheetPresenter) :
    OnFilterCallBack<Any> {
    override fun onFilterResult(state: ApiFilterResultState) {
        // Loading is switched off first on every outcome, since the presenter turned it on before
        // sending the activation request.
        presenter.view.renderState(ReviewOrderBottomSheetContract.State.OnLoading(false))
        val context = presenter.context
        val view = presenter.view
        when (state) {
            is ApiFilterResultState.OnSuccess -> {
                val reviewInfo = presenter.reviewInfo
                // success result sheet
                reviewInfo.reviewBottomSheet.typeActionBottomSheet = 7
                // updateResult runs before the sheet is shown again, so the type 7 layout built in
                // OnViewReady reads the updated result.
                reviewInfo.updateResult(
                    context,
                    true
                )
                view.renderState(ReviewOrderBottomSheetContract.State.OnShowBottomSheetFragment(presenter.reviewInfo))
            }

            is ApiFilterResultState.OnCameraCannotApplyCode -> {
                // cannot-apply result sheet
                presenter.reviewInfo.reviewBottomSheet.typeActionBottomSheet = 9
                presenter.reviewInfo.showCannotApplyCodeResult(
                    context,
                    state.error.title,
                    state.error.message
                )
                view.renderState(ReviewOrderBottomSheetContract.State.OnShowBottomSheetFragment(presenter.reviewInfo))
            }
            is ApiFilterResultState.OnError -> {
                // Sets type 8 or 10 from sheetType and shows the failed result sheet.
                ReviewOrderBottomSheetPresenter.showFallbackState(presenter)
            }
            else -> {
                // Any other state goes to the view unchanged as an error.
                view.renderState(ReviewOrderBottomSheetContract.State.OnError(state))
            }
        }
    }
}
