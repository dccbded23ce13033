/*
 * Turns the result of an add-profile request into a view state for the familiar-faces screen. The
 * presenter builds one of these for each request and passes in the submitted profile form, so a
 * failure can hand that form back to the view along with the error message.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faces

import vn.belvelin.camera.data.remote.entities.dto.familiarface.newProfile.FamiliarFacesAddNewProfileDto
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra

class AddNewProfileFilterCallback(
    val presenter: FamiliarFacesPresenter,
    val extra: FamiliarFaceResultExtra.OnProfileInformationResultExtra,
) : OnFilterCallBack<FamiliarFacesAddNewProfileDto> {
    override fun onFilterResult(state: ApiFilterResultState) {
        when (state) {
            is ApiFilterResultState.OnSuccess -> {
                presenter.view.render(
                    FamiliarFacesState.OnAddNewProfileSuccess(
                        profileId = (state.resultApi.dataOfFirst as FamiliarFacesAddNewProfileDto?)?.personId ?: ""
                    )
                )
            }
            is ApiFilterResultState.OnError -> {
                presenter.view.render(
                    FamiliarFacesState.OnAddNewProfileFailed(
                        message = state.error.message,
                        profileInformation = extra
                    )
                )
            }
            else -> {
                // Any state other than success or error is handed unchanged to the generic error
                // state.
                presenter.view.render(FamiliarFacesState.OnError(state))
            }
        }
    }

}
