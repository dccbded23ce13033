/*
 * Handles the result of manually submitting a profile for a stranger. Success only clears loading.
 * An error clears loading and then renders OnManualAddFailed with the server message and the
 * submitted profile info.
 */
package vn.belvelin.camera.ui.familiarFacesV5.strangers

import vn.belvelin.camera.data.remote.entities.dto.familiarface.newProfile.FamiliarFacesAddNewProfileDto
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra

class ManualAddStrangerCallback(
  private val presenter: StrangerDetectionPresenter,
  private val extra: FamiliarFaceResultExtra.OnProfileInformationResultExtra
) :
  OnFilterCallBack<FamiliarFacesAddNewProfileDto> {
  override fun onFilterResult(apiFilterResultState: ApiFilterResultState) {
    when (apiFilterResultState) {
      is ApiFilterResultState.OnSuccess -> {
        presenter.view.renderState(StrangerDetectionState.OnLoading(false))
      }
      is ApiFilterResultState.OnError -> {
        presenter.view.renderState(StrangerDetectionState.OnLoading(false))
        presenter.view.renderState(
          StrangerDetectionState.OnManualAddFailed(
            apiFilterResultState.error.message,
            extra
          )
        )
      }
      else -> {
        // Any state other than OnSuccess or OnError ends up here, and this callback renders no
        // OnLoading(false) for it.
        presenter.view.renderState(StrangerDetectionState.OnError(apiFilterResultState))
      }
    }
  }
}
