/*
 * Turns the outcome of the moment detail request into presenter and view updates. On success it
 * stores the first returned item as the presenter's moment and navigates to it. Any other state is
 * shown as an error, and loading is switched off in both cases.
 */
package vn.belvelin.camera.ui.momentDetail

import vn.belvelin.camera.data.remote.entities.dto.moments.MomentDto
import vn.belvelin.camera.data.remote.entities.dto.moments.toMoment
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.entities.transfer.InformationMomentParcelable

class MomentDetailFilterCallback(private val presenter: CMRMomentDetailPresenter) :
    OnFilterCallBack<MomentDto> {
    override fun onFilterResult(state: ApiFilterResultState) {
        when (state) {
            is ApiFilterResultState.OnSuccess -> {
                val resultApi = state.resultApi
                // A null result or a missing first item leaves an empty
                // InformationMomentParcelable, while a first item that is not a MomentDto makes
                // the cast throw.
                presenter.momentInfo = resultApi?.dataOfFirst?.run {
                    this as MomentDto
                    // Moments opened this way are built with deletion turned off.
                    val moment = this.toMoment(hasFeatureDelete = false)
                    InformationMomentParcelable(
                        moment.pathUrlOrUri, arrayListOf(moment)
                    )
                } ?: InformationMomentParcelable()
                presenter.view.showState(
                    CMRMomentDetailContract.State.OnNavigationDetailMoment(presenter.momentInfo)
                )
            }
            else -> {
                presenter.view.showState(CMRMomentDetailContract.State.OnError(state))
            }
        }
        presenter.view.showState(
            CMRMomentDetailContract.State.OnLoading(
                false
            )
        )
    }
}
