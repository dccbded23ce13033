/*
 * Handles the result of removing unqualified strangers. A success makes the presenter count
 * strangers again so the shown total refreshes, and a failure is rendered as an error.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

/**
 * After unqualified strangers are removed the count is asked for again.
 */
class FamiliarStrangerUnqualifiedRemoveCallback(private val presenter: LivePresenter) : OnFilterCallBack<Any> {
    override fun onFilterResult(state: ApiFilterResultState) {
        if (state is ApiFilterResultState.OnSuccess) {
            presenter.countStrangers()
        } else {
            presenter.view.render(LiveContract.State.OnError(state))
        }
    }
}
