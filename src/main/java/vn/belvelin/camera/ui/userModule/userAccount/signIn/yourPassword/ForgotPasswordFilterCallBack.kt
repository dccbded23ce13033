/*
 * Clears the presenter view's loading state, then reacts to a filtered authentication result: on
 * success it builds a forgot-password parcelable from the result and opens OTP verification
 * through the account callback; on failure it renders the result as an error state.
 */
package vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPassword

import vn.belvelin.camera.data.remote.entities.dto.auth.AuthenticationUserDto
import vn.belvelin.camera.data.remote.entities.dto.auth.toAuthFromSuccess
import vn.belvelin.camera.domain.entities.auth.createForgotParcelable
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract

class ForgotPasswordFilterCallBack(
    val presenter: YourPasswordPresenter,
    val callback :  UserAccountContract.CallBack
) : OnFilterCallBack<AuthenticationUserDto> {
    /**
     * Loading is cleared before the branch, so it runs on both outcomes. On success the view gets
     * no further state, and the next screen comes from the callback.
     */
    override fun onFilterResult(result: ApiFilterResultState) {
        presenter.view.renderState(YourPasswordContract.State.OnLoading(false))
        if (result is ApiFilterResultState.OnSuccess) {
            callback.showVerifyOtp(
                (result as ApiFilterResultState.OnSuccess).toAuthFromSuccess().createForgotParcelable(0)
            )
        } else {
            presenter.view.renderState(YourPasswordContract.State.OnError(result))
        }
    }
}

/**
 * The name the shared result filters build this callback under.
 */
typealias UserPasswordForgotCallback = ForgotPasswordFilterCallBack
