/*
 * Renders the outcome of the movable-place request after filterApiResult has classified it.
 * Success and the cannot-apply-code case hide loading first, then show the places or the error
 * message. Any other state goes to the view as OnError.
 */
package vn.belvelin.camera.ui.privacy.warningError

import vn.belvelin.camera.data.remote.entities.dto.PlaceDTO
import vn.belvelin.camera.data.remote.entities.dto.toPlaceInfoList
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class WarningErrorPresenterFilterCallBack(
    private val presenter: WarningErrorPresenter,
) : OnFilterCallBack<PlaceDTO> {

    override fun onFilterResult(apiFilterResult: ApiFilterResultState) {
        when (apiFilterResult) {
            is ApiFilterResultState.OnSuccess -> {
                presenter.view.render(WarningErrorState.OnHideLoading)
                // Data is cast to List<PlaceDTO> unchecked and converted with toPlaceInfoList
                // before reaching the host through OnCameraMoveState.
                presenter.view.render(WarningErrorState.OnCameraMoveState((apiFilterResult.resultApi.data as List<PlaceDTO>).toPlaceInfoList()))
            }

            is ApiFilterResultState.OnCameraCannotApplyCode -> {
                presenter.view.render(WarningErrorState.OnHideLoading)
                presenter.view.render(WarningErrorState.OnShowMessageState(apiFilterResult.error.message))
            }

            else -> presenter.view.render(WarningErrorState.OnError(apiFilterResult))
        }
    }
}

/**
 * The name the shared result filters build this callback under.
 */
typealias CheckLicenseMovePlaceFilterCallback = WarningErrorPresenterFilterCallBack
