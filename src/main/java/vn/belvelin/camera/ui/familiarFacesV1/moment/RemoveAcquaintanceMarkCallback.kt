/*
 * Turns the result of a remove-mark request into a call on the presenter's view.
 */
package vn.belvelin.camera.ui.familiarFacesV1.moment

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class RemoveAcquaintanceMarkCallback(private val presenter: FamiliarMomentPresenter) : OnFilterCallBack<Any> {

    override fun onFilterResult(result: ApiFilterResultState) {
        val isSuccess = result is ApiFilterResultState.OnSuccess
        if (isSuccess) {
            // The success path uses !!, so it throws if the view has been cleared; the error path
            // just skips a null view.
            this@RemoveAcquaintanceMarkCallback.presenter.view!!.onRemoveMarkSuccess()
        } else {
            this@RemoveAcquaintanceMarkCallback.presenter.view?.showRemoveMarkError()
        }
    }
}
