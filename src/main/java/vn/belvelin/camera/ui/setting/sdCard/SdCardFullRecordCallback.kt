/*
 * Converts the full-record update result into SdCardState values and renders them on the
 * presenter's view, followed by OnLoading(false).
 */
package vn.belvelin.camera.ui.setting.sdCard

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

/**
 * Renders the result of a full record update, echoing back the requested enabled value on success.
 */
class SdCardFullRecordCallback(
    private val presenter: SdCardPresenter,
    private val enabled: Boolean
) : OnFilterCallBack<Any> {
    override fun onFilterResult(state: ApiFilterResultState) = with(presenter.view) {
        // A success echoes the enabled value given to the constructor, not anything read from the
        // response. OnError maps to a failure state, and every other state maps to
        // SdCardState.OnError.
        render(
            when (state) {
                is ApiFilterResultState.OnSuccess -> SdCardState.OnUpdateFullRecordSuccess(enabled)
                is ApiFilterResultState.OnError -> SdCardState.OnUpdateFullRecordFailure
                else -> SdCardState.OnError(state)
            }
        )
        // Loading is cleared whatever the outcome.
        render(SdCardState.OnLoading(false))
        return@with
    }
}
