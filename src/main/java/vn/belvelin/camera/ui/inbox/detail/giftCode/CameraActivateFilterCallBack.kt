/*
 * Reacts to the result of the camera activation list request made by DetailGiftCodePresenterV2. On
 * success it fills the presenter's shared reviewInfo, opens the bottom sheet with it and hides the
 * loading indicator. Any other result is sent to the view as an error.
 */
package vn.belvelin.camera.ui.inbox.detail.giftCode

import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.CameraActiveDto
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.setCameraChoices
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class CameraActivateFilterCallBack(val presenter: DetailGiftCodePresenterV2) :
    OnFilterCallBack<CameraActiveDto> {
    override fun onFilterResult(state: ApiFilterResultState) {
        when (state) {
            is ApiFilterResultState.OnSuccess -> {
                // This runs before the sheet is shown, so whatever it writes into reviewInfo is
                // already there when the sheet gets it. Reading reviewInfo before the presenter's
                // OnExtra action sets it throws an UninitializedPropertyAccessException.
                state.setCameraChoices(presenter.reviewInfo)
                presenter.view.renderState(
                    DetailGiftCodeContract.State.OnShowBottomSheetFragment(
                        presenter.reviewInfo
                    )
                )
                presenter.view.renderState(DetailGiftCodeContract.State.OnLoading(false))
            }

            else -> {
                presenter.view.renderState(DetailGiftCodeContract.State.OnError(state))
            }
        }

    }
}
