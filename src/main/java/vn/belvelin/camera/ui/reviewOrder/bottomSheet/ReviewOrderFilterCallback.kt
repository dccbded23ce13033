/*
 * Handles the result of the gift-code request sent after a camera is chosen; ResultPredicate uses
 * it for every type except gift-code activation. A success writes the response into the
 * presenter's reviewInfo and reshows the sheet, and a cannot-apply error shows the type 9 sheet.
 * An API error goes to showFallbackState, and other states reach the view as errors.
 */
package vn.belvelin.camera.ui.reviewOrder.bottomSheet

import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.ReviewOrderDto
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.applyReviewOrderInfo
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.common.ResultApi
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class ReviewOrderFilterCallback(private val presenter: ReviewOrderBottomSheetPresenter) :
    OnFilterCallBack<ReviewOrderDto> {
    override fun onFilterResult(state: ApiFilterResultState) {
        // Loading is cleared first on every outcome, matching the OnLoading(true) the presenter
        // set before the request.
        presenter.view.renderState(ReviewOrderBottomSheetContract.State.OnLoading(false))
        val context = presenter.context
        val view = presenter.view
        when (state) {
            is ApiFilterResultState.OnSuccess -> {
                (state.resultApi as ResultApi<ReviewOrderDto>).applyReviewOrderInfo(
                    context,
                    presenter.reviewInfo
                )
                // The sheet is shown again with whatever applyReviewOrderInfo wrote into
                // reviewInfo, which OnViewReady then reads to pick the layout.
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
                view.renderState(
                    ReviewOrderBottomSheetContract.State.OnShowBottomSheetFragment(
                        presenter.reviewInfo
                    )
                )
            }

            is ApiFilterResultState.OnError -> {
                ReviewOrderBottomSheetPresenter.showFallbackState(presenter)
            }

            else -> {
                view.renderState(ReviewOrderBottomSheetContract.State.OnError(state))
            }
        }
    }
}
