/*
 * Reports the outcome of replacing an existing profile's image with a stranger's picture. Success
 * only clears loading. An error clears loading, renders the update failure with the values the
 * callback was built with, and then resets the stranger's item to 0.
 */
package vn.belvelin.camera.ui.familiarFacesV5.strangers

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class UpdateProfileCallback(
  private val presenter: StrangerDetectionPresenter,
  private val personId: String,
  private val strangerId: String,
  private val name: String,
  private val description: String
) :
  OnFilterCallBack<Any> {
  override fun onFilterResult(apiFilterResultState: ApiFilterResultState) {
    when (apiFilterResultState) {
      is ApiFilterResultState.OnSuccess -> {
        presenter.view.renderState(StrangerDetectionState.OnLoading(false))
      }
      is ApiFilterResultState.OnError -> {
        presenter.view.renderState(StrangerDetectionState.OnLoading(false))
        // The failure state receives the values in the same order the presenter supplied them:
        // person id, stranger id, object name and image URL.
        presenter.view.renderState(
          StrangerDetectionState.OnUpdateExistingProfileFailed(
            apiFilterResultState.error.message,
            personId,
            strangerId,
            name,
            description
          )
        )
        presenter.view.renderState(StrangerDetectionState.OnUpdateItemStrangerById(strangerId, 0))
      }
      else -> {
        presenter.view.renderState(StrangerDetectionState.OnError(apiFilterResultState))
      }
    }
  }
}
