/*
 * Filters the response of an OTP verification request and turns it into screen updates.
 * VerifyOtpPresenterImpl hands it to an Rx filter after observeOn(mainThread), so the callback
 * runs on the main thread. On success it routes by the type of auth parcelable the screen was
 * opened with, calling the account callback. On failure it renders an error through the
 * presenter's view. Whenever the filter reports a state, loading is turned off at the end.
 */
package vn.belvelin.camera.ui.userModule.userAccount.verifyOtp

import android.os.Parcelable
import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.remote.entities.dto.auth.AuthenticationUserDto
import vn.belvelin.camera.data.remote.entities.dto.auth.toAuthFromSuccess
import vn.belvelin.camera.domain.entities.auth.createForgotParcelable
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.entities.auth.AuthExceedDeviceParcelable
import vn.belvelin.camera.presentation.entities.auth.AuthForgotParcelable
import vn.belvelin.camera.presentation.entities.auth.AuthLoginParcelable
import vn.belvelin.camera.presentation.entities.auth.AuthSignupParcelable
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract

class AuthResultPredicate(
    private val parcelable: Parcelable?,
    private val callback: UserAccountContract.CallBack,
    private val presenter: VerifyOtpPresenterImpl
) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        // The cast assumes the upstream emits a retrofit Result, and any other item throws
        // ClassCastException. The Boolean comes from filterApiResult. The presenter's subscribe()
        // takes no consumer, so the real work happens inside onFilterResult.
        return (t as Result<*>).filterApiResult(object : OnFilterCallBack<AuthenticationUserDto> {
            override fun onFilterResult(resultState: ApiFilterResultState) {
                if (resultState is ApiFilterResultState.OnSuccess) {
                    // The branch depends on the runtime type of the parcelable. A null or any
                    // other type matches none of them, so only the loading flag is cleared.
                    when {
                        parcelable is AuthLoginParcelable.OnOtp || 
                        parcelable is AuthLoginParcelable.OnOtpSSO ||
                        parcelable is AuthSignupParcelable.OnOtp -> {
                            callback.onRetryRequested()
                        }
                        // Both device-reset flows pass the auth built from the success state
                        // straight to onAuthUpdated.
                        parcelable is AuthExceedDeviceParcelable.OnOtp || 
                        parcelable is AuthExceedDeviceParcelable.OnOtpSSO -> {
                            callback.onAuthUpdated(resultState.toAuthFromSuccess())
                        }
                        parcelable is AuthForgotParcelable.OnOTP -> {
                            // The forgot-password flow wraps the auth in a forgot parcelable and
                            // moves on through showSignUpPassword.
                            callback.showSignUpPassword(resultState.toAuthFromSuccess().createForgotParcelable(1))
                        }
                    }
                } else {
                    // Only an OnError whose codeStatus is 1401 shows the server's message. Every
                    // other failure state renders OnError with an empty message.
                    if (resultState is ApiFilterResultState.OnError && resultState.error.codeStatus == 1401) {
                        presenter.view.renderState(
                            VerifyOtpContract.State.OnError(resultState, resultState.error.message)
                        )
                    } else {
                        presenter.view.renderState(VerifyOtpContract.State.OnError(resultState, ""))
                    }
                }
                // This sits after both branches, so the loading state the presenter set before the
                // request is cleared whatever the outcome.
                presenter.view.renderState(VerifyOtpContract.State.OnLoading(false))
            }
        })
    }
}
