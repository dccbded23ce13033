/*
 * Handles the result of the SSO authorize request started by YourPhoneNumberPresenter. It first
 * clears the loading state. On success it converts the state into auth data and then either routes
 * to OTP verification with the original access token or asks the account flow to retry. Any state
 * other than success is rendered as an error on the presenter's view.
 */
package vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone

import vn.belvelin.camera.data.remote.entities.dto.auth.AuthenticationUserDto
import vn.belvelin.camera.data.remote.entities.dto.auth.toAuthFromSuccess
import vn.belvelin.camera.domain.entities.auth.createLoginParcelable
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract
import vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone.YourPhoneNumberContract.State

class YourPhoneNumberPresenterSsoAuthorizeCallBack(
    val accessToken: String?,
    val callBack: UserAccountContract.CallBack,
    val presenter: YourPhoneNumberPresenter
) : OnFilterCallBack<AuthenticationUserDto> {
    override fun onFilterResult(state: ApiFilterResultState) {
        // Runs before the branch, so success and error both end the loading that the presenter
        // turned on.
        presenter.view.renderState(State.OnLoading(false))
        when {
            state is ApiFilterResultState.OnSuccess -> {
                val data = state.toAuthFromSuccess()
                // isOtp picks the route: true opens OTP verification with login method 2 (the
                // phone validation path uses 0), and false calls onRetryRequested.
                if (data.isOtp) {
                    callBack.showVerifyOtp(
                        data.createLoginParcelable(
                            method = 2,
                            accessToken = accessToken
                        )
                    )
                } else {
                    callBack.onRetryRequested()
                }
            }

            else -> presenter.view.renderState(State.OnError(state))
        }
    }
}

/**
 * The name the shared result filters build this callback under.
 */
typealias SsoAuthorizeCallback = YourPhoneNumberPresenterSsoAuthorizeCallBack
