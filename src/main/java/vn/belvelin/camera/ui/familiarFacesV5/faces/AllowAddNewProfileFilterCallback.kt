/*
 * Handles the result of the familiar-count request made when the add-profile menu is clicked, and
 * tells the view whether another profile may be added.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faces

import vn.belvelin.camera.data.remote.entities.dto.familiarface.family.FamiliarCountDto
import vn.belvelin.camera.data.remote.entities.dto.familiarface.family.toFamiliarCount
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class AllowAddNewProfileFilterCallback(
    val presenter: FamiliarFacesPresenter,
) : OnFilterCallBack<FamiliarCountDto> {
    override fun onFilterResult(state: ApiFilterResultState) {
        // Loading is turned off before any branch runs, whatever the outcome, which ends the
        // spinner the presenter started for this request.
        presenter.view.render(FamiliarFacesState.OnLoading(false))
        when (state) {
            is ApiFilterResultState.OnSuccess -> {
                // The cast allows a null first item, and toFamiliarCount is called on the nullable
                // value, so that function decides what a missing count means.
                val canIAddNewProfile = (state.resultApi.dataOfFirst as FamiliarCountDto?).toFamiliarCount()
                presenter.view.render(FamiliarFacesState.OnClickMenuAddProfile(canIAddNewProfile.allowAdd))
            }
            else -> {
                presenter.view.render(FamiliarFacesState.OnError(state))
            }
        }
    }

}
