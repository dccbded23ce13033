/*
 * Turns the stranger count response into a view state. On success the first returned item's total
 * is rendered, falling back to 0 when no item comes back. Any other outcome is rendered as an
 * error.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.data.remote.entities.dto.familiarface.strangers.StrangerCountDto
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

/**
 * The number of strangers the camera has seen, shown on the stranger view.
 */
class FamiliarStrangerCountCallback(private val presenter: LivePresenter) : OnFilterCallBack<StrangerCountDto> {
    override fun onFilterResult(state: ApiFilterResultState) {
        if (state is ApiFilterResultState.OnSuccess) {
            val total = (state.resultApi.dataOfFirst as StrangerCountDto?)?.total ?: 0
            presenter.view.render(LiveContract.State.OnUpdateStrangerCount(total))
        } else {
            presenter.view.render(LiveContract.State.OnError(state))
        }
    }
}
