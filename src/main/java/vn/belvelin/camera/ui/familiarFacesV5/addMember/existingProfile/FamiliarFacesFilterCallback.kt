/*
 * Converts the result of the face-list request into states for the presenter's view. The loading
 * indicator is hidden first in every case. On success the first data item is mapped to a face
 * list, and a null item gives an empty list. Any other outcome is sent to the view as an error
 * state.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.existingProfile

import vn.belvelin.camera.data.remote.entities.dto.familiarface.family.FamiliarFacesDto
import vn.belvelin.camera.data.remote.entities.dto.familiarface.family.toFamiliarFaceList
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class FamiliarFacesFilterCallback(private val presenter: ExistingProfilePresenterImpl): OnFilterCallBack<FamiliarFacesDto> {
    override fun onFilterResult(state: ApiFilterResultState) {
        presenter.apply {
            view.showState(ExistingProfileContract.State.OnLoading(false))
            when (state) {
                is ApiFilterResultState.OnSuccess -> view.showState(ExistingProfileContract.State.OnExistingProfile(
                    (state.resultApi.dataOfFirst as FamiliarFacesDto?)?.toFamiliarFaceList(context).orEmpty()
                )
                )
                else -> view.showState(ExistingProfileContract.State.OnError(state))
            }
        }
    }
}
