/*
 * Converts the familiar-list response into the list of faces the view renders, and uses the
 * presenter's context for that conversion.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faces

import vn.belvelin.camera.data.remote.entities.dto.familiarface.family.FamiliarFacesDto
import vn.belvelin.camera.data.remote.entities.dto.familiarface.family.toFamiliarFaceList
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class FamiliarFacesFilterCallback(val presenter: FamiliarFacesPresenter) :
    OnFilterCallBack<FamiliarFacesDto> {
    override fun onFilterResult(state: ApiFilterResultState) {

        when (state) {
            is ApiFilterResultState.OnSuccess -> {
                val dto = state.resultApi.dataOfFirst as FamiliarFacesDto?
                val familiarFaces = if (dto == null) arrayListOf() else {
                    dto.toFamiliarFaceList(presenter.context)
                }
                presenter.view.render(FamiliarFacesState.OnFamiliarFaces(familiarFaces))
                // Loading is cleared only after the list has been rendered, and only on success;
                // the other branch renders just the error state.
                val loading = FamiliarFacesState.OnLoading(false)
                presenter.view.render(loading)
            }
            else -> {
                // Every non-success state, including errors, goes to the generic error state.
                presenter.view.render(FamiliarFacesState.OnError(state))
            }
        }

    }

}
