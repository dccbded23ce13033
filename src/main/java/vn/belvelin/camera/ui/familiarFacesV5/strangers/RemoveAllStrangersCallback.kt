/*
 * Reports the outcome of deleting every stranger for the presenter's serial and area. On both
 * success and error, the loading state is cleared first, followed by the success state or the
 * failure with the server message. Any other result state renders the generic error.
 */
package vn.belvelin.camera.ui.familiarFacesV5.strangers

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class RemoveAllStrangersCallback(private val presenter: StrangerDetectionPresenter) :
  OnFilterCallBack<Any> {
  override fun onFilterResult(apiFilterResultState: ApiFilterResultState) {
    when (apiFilterResultState) {
      is ApiFilterResultState.OnSuccess -> {
        presenter.view.renderState(StrangerDetectionState.OnLoading(false))
        presenter.view.renderState(StrangerDetectionState.OnDeleteAllStrangersSuccess)
      }
      is ApiFilterResultState.OnError -> {
        presenter.view.renderState(StrangerDetectionState.OnLoading(false))
        presenter.view.renderState(StrangerDetectionState.OnDeleteAllStrangersFailed(apiFilterResultState.error.message))
      }
      else -> {
        presenter.view.renderState(StrangerDetectionState.OnError(apiFilterResultState))
      }
    }
  }
}
