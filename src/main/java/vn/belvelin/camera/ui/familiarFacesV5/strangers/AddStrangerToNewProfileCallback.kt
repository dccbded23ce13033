/*
 * Reports back to the stranger-detection view how adding a detected stranger as a new profile
 * went. The presenter builds it with the submitted profile info, object name and image URL, so
 * that a failed add can be rendered together with the exact inputs that were sent.
 */
package vn.belvelin.camera.ui.familiarFacesV5.strangers

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra

class AddStrangerToNewProfileCallback(
  private val presenter: StrangerDetectionPresenter,
  private val extra: FamiliarFaceResultExtra.OnProfileInformationResultExtra,
  private val objName: String,
  private val imageName: String
) : OnFilterCallBack<Any> {
  override fun onFilterResult(apiFilterResultState: ApiFilterResultState) {
    when (apiFilterResultState) {
      is ApiFilterResultState.OnSuccess -> {
        presenter.view.renderState(StrangerDetectionState.OnLoading(false))
      }
      is ApiFilterResultState.OnError -> {
        presenter.view.renderState(StrangerDetectionState.OnLoading(false))
        presenter.view.renderState(
          StrangerDetectionState.OnAddStrangerToNewProfileFailed(
            apiFilterResultState.error.message,
            extra, objName, imageName
          )
        )
        // Puts the stranger's item back to 0, undoing the 1 that the presenter rendered for it
        // before the image load and upload began.
        presenter.view.renderState(StrangerDetectionState.OnUpdateItemStrangerById(extra.strangerId, 0))
      }
      else -> {
        presenter.view.renderState(StrangerDetectionState.OnError(apiFilterResultState))
      }
    }
  }
}
