/*
 * Turns the move-to-mode check result into view states. Loading is always switched off first. A
 * success stores the converted place list in the model and then renders one of three outcomes. Any
 * other state is rendered as OnError, carrying the state itself.
 */
package vn.belvelin.camera.ui.setting.moveCamera

import vn.belvelin.camera.data.remote.entities.dto.PlaceListDTO
import vn.belvelin.camera.data.remote.entities.dto.toPlaceInfoList
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

/**
 * Handles the move-to-mode result. basicPackage takes precedence over the mode-change flag.
 */
class ApiFilterCheckMoveCameraToModeCallback constructor(private val presenter: MoveCameraPresenterImpl, private val basicPackage: Boolean) :
    OnFilterCallBack<PlaceListDTO> {
    override fun onFilterResult(resultState: ApiFilterResultState) {
        presenter.view.renderState(MoveCameraState.OnLoading(false))

        if (resultState is ApiFilterResultState.OnSuccess) {
            // The place list is kept in the model before any state is rendered, so later steps can
            // read it.
            val places = resultState.resultApi.dataOfFirst as PlaceListDTO?
            presenter.model.places = places?.placeList.toPlaceInfoList()

            // Example: with basicPackage true and isModeChange true, the result is still
            // OnStopApplyBasicPackage.
            if(basicPackage){
                presenter.view.renderState(MoveCameraState.OnStopApplyBasicPackage)
            }else{
                // A missing body or a false or absent flag both fall through to OnNotModeChange.
                if (places?.isModeChange == true) {
                    presenter.view.renderState(MoveCameraState.OnModeChange)
                } else {
                    // The place list is converted again here instead of reusing
                    // presenter.model.places, and it is sent with the model's serial.
                    presenter.view.renderState(
                        MoveCameraState.OnNotModeChange(
                            places?.placeList.toPlaceInfoList(), presenter.model.serial
                        )
                    )
                }
            }
        } else {
            presenter.view.renderState(MoveCameraState.OnError(resultState))
        }

    }


}
