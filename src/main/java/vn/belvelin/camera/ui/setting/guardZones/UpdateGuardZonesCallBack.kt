/*
 * Maps an API filter result to a single view state. Success shows the update-success state with
 * the response status message, an error shows the failed state with the error message, and any
 * other result goes to the view unchanged inside `OnError`.
 */
package vn.belvelin.camera.ui.setting.guardZones

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class UpdateGuardZonesCallBack(
    private val presenter: GuardZonesPresenter
) : OnFilterCallBack<Any> {

    override fun onFilterResult(newsData: ApiFilterResultState) {
        if (newsData is ApiFilterResultState.OnSuccess) {
            val resultApi = (newsData as ApiFilterResultState.OnSuccess).resultApi
            // The success message comes from the response status.
            presenter.view.showState(GuardZoneState.OnGuardZoneUpdateSuccessState(resultApi.status.msg))
        } else if (newsData is ApiFilterResultState.OnError) {
            val error = (newsData as ApiFilterResultState.OnError).error
            presenter.view.showState(GuardZoneState.OnGuardZonesFailedState(error.message))
        } else {
            // Every state that is neither success nor error is passed through whole, so the view
            // decides how to show it.
            presenter.view.showState(GuardZoneState.OnError(newsData))
        }
    }
}
