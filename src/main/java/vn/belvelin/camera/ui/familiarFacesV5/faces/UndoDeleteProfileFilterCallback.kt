/*
 * Handles the result of the undo-delete request and renders success or failure for the restored
 * profile. It keeps the profile and its list position from the presenter, so a failed undo can
 * report both back to the view.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faces

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.familiarFaces.FamiliarFace
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class UndoDeleteProfileFilterCallback(
    val presenter: FamiliarFacesPresenter,
    val familiarFace: FamiliarFace,
    val position: Int
) : OnFilterCallBack<Any> {
    override fun onFilterResult(state: ApiFilterResultState) {
        when (state) {
            is ApiFilterResultState.OnSuccess -> {
                // Success needs only the member id, because the presenter changed the profile's
                // status before sending the request.
                presenter.view.render(
                    FamiliarFacesState.OnUndoProfileSuccess(
                        memberId = familiarFace.id
                    )
                )

            }
            is ApiFilterResultState.OnError -> {
                // Failure carries the error message together with the same profile instance and
                // position that the presenter rendered, so the view can find that row again.
                presenter.view.render(
                    FamiliarFacesState.OnUndoProfileFailed(
                        message = state.error.message,
                        familiarFace = familiarFace,
                        position = position
                    )
                )

            }
            else -> {
                // States other than success and error go to the generic error state.
                presenter.view.render(FamiliarFacesState.OnError(state))
            }
        }
    }

}
