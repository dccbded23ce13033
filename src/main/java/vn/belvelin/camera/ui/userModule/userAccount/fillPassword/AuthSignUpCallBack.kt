/*
 * Turns the sign-up request's result into the next step of the flow. SignUpPasswordPresenter
 * creates one of these for each sign-up call, passing the already encrypted password. On any
 * result the loading indicator is cleared first. A success becomes a signup parcelable for the OTP
 * screen; every other state is rendered as an error.
 */
package vn.belvelin.camera.ui.userModule.userAccount.fillPassword

import vn.belvelin.camera.data.remote.entities.dto.auth.AuthenticationUserDto
import vn.belvelin.camera.data.remote.entities.dto.auth.toAuthFromSuccess
import vn.belvelin.camera.domain.entities.auth.createSignupParcelable
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract

class AuthSignUpCallBack(
    private val presenter: SignUpPasswordPresenter,
    private val callBack: UserAccountContract.CallBack,
    private val password: String

) : OnFilterCallBack<AuthenticationUserDto> {

    override fun onFilterResult(state: ApiFilterResultState) {
        with(presenter) {
            view.renderState(SignUpPasswordContract.State.OnLoading(false))
            if (state is ApiFilterResultState.OnSuccess) {
                // The encrypted password from the constructor goes into the parcelable, so the OTP
                // step receives it without encrypting again.
                val signupParcelable = state.toAuthFromSuccess().createSignupParcelable(
                    method = 1,
                    passwordEncrypted = password
                )

                callBack.showVerifyOtp(signupParcelable)
            } else {
                view.renderState(SignUpPasswordContract.State.OnError(state))
            }
        }
    }
}

/**
 * The name the shared result filters build this callback under.
 */
typealias AuthSignUpCallback = AuthSignUpCallBack
