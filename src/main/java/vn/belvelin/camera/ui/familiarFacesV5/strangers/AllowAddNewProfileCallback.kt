/*
 * Turns the familiar-count response into a decision for the unqualified-image bottom sheet. On
 * success the view gets the count's allowAdd flag; on any other result the sheet is dismissed
 * first and then the error is shown.
 */
package vn.belvelin.camera.ui.familiarFacesV5.strangers

import vn.belvelin.camera.data.remote.entities.dto.familiarface.family.FamiliarCountDto
import vn.belvelin.camera.data.remote.entities.dto.familiarface.family.toFamiliarCount
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class AllowAddNewProfileCallback(private val presenter: StrangerDetectionPresenter) :
  OnFilterCallBack<FamiliarCountDto> {
  override fun onFilterResult(apiFilterResultState: ApiFilterResultState) {
    when (apiFilterResultState) {
      is ApiFilterResultState.OnSuccess -> {
        // The cast accepts null, and toFamiliarCount is an extension on the nullable type
        // returning a non-null value, so an empty result still yields an allowAdd flag.
        presenter.view.renderState(
          StrangerDetectionState.OnAddNewProfileFromUnqualifiedBottomSheet((apiFilterResultState.resultApi.dataOfFirst as FamiliarCountDto?).toFamiliarCount().allowAdd)
        )
      }
      else -> {
        presenter.view.renderState(StrangerDetectionState.OnDismissBottomSheet)
        presenter.view.renderState(StrangerDetectionState.OnError(apiFilterResultState))
      }
    }
  }
}
