package vn.belvelin.camera.ui.familiarFacesV5.faceInfo

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

/**
 * Reports the delete result for one member. On success or API error it also ends the loading
 * state.
 */
class MemberInfoPresenterDeleteProfileCallback(
    private val presenter: MemberInfoPresenter,
    private val personId: String
) : OnFilterCallBack<Any> {

    override fun onFilterResult(result: ApiFilterResultState) {
        when (result) {
            is ApiFilterResultState.OnSuccess -> {
                presenter.view.showState(MemberInfoState.OnDeleteProfileSuccess(personId))
                presenter.view.showState(MemberInfoState.OnLoading(false))
            }

            is ApiFilterResultState.OnError -> {
                presenter.view.showState(MemberInfoState.OnDeleteProfileFailed(result.error.message))
                presenter.view.showState(MemberInfoState.OnLoading(false))
            }

            else -> {
                // Other result kinds leave the loading state on; only OnError is shown.
                presenter.view.showState(MemberInfoState.OnError(result))
            }
        }
    }
}
