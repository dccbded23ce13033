/*
 * Handles the response to re-sending an OTP, passed to an Rx filter by VerifyOtpPresenterImpl.
 * Loading is hidden first. A success stores the new request id in the presenter, and any other
 * state renders an error with an empty message.
 */
package vn.belvelin.camera.ui.userModule.userAccount.verifyOtp

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.remote.entities.dto.auth.AuthenticationUserDto
import vn.belvelin.camera.data.remote.entities.dto.auth.toAuthFromSuccess
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.core.v3.filterApiResult

class RetryResultPredicate(private val presenter: VerifyOtpPresenterImpl) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return (t as Result<*>).filterApiResult(object : OnFilterCallBack<AuthenticationUserDto> {
            override fun onFilterResult(resultState: ApiFilterResultState) {
                presenter.view.renderState(VerifyOtpContract.State.OnLoading(false))
                if (resultState is ApiFilterResultState.OnSuccess) {
                    // OnButtonVerifyAction sends authId, so the next verify uses this fresh id. If
                    // the re-send fails, the previous id stays.
                    presenter.authId = resultState.toAuthFromSuccess().id
                } else {
                    presenter.view.renderState(VerifyOtpContract.State.OnError(resultState, ""))
                }
            }
        })
    }
}
