/*
 * Receives the outcome of a member delete as the Rx filter on that request and turns it into view
 * states. Success reports the deleted person id, and an error reports its message. Both then turn
 * loading off. Any other result state is passed to the view whole as OnError.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faceInfo

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.core.v3.filterApiResult

class MemberInfoPresenterDeleteProfileCallback(
    private val presenter: MemberInfoPresenter,
    private val personId: String
) : OnFilterCallBack<Any>, Predicate<Result<*>> {

    // Used directly as the Rx filter: the result is handed to onFilterResult below.
    override fun test(result: Result<*>): Boolean = result.filterApiResult(this)

    override fun onFilterResult(result: ApiFilterResultState) {
        when (result) {
            is ApiFilterResultState.OnSuccess -> {
                // The person id is the one the presenter captured when it made the request.
                presenter.view.showState(MemberInfoState.OnDeleteProfileSuccess(personId))
                presenter.view.showState(MemberInfoState.OnLoading(false))
            }

            is ApiFilterResultState.OnError -> {
                presenter.view.showState(MemberInfoState.OnDeleteProfileFailed(result.error.message))
                presenter.view.showState(MemberInfoState.OnLoading(false))
            }

            else -> {
                presenter.view.showState(MemberInfoState.OnError(result))
            }
        }
    }
}
