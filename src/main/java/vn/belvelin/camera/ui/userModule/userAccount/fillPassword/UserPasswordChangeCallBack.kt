/*
 * Handles the result of the forgot-password reset chosen by mode 1 of PasswordResultFilter:
 * loading is cleared first, a success calls onRetryRequested on the activity callback, and any
 * other state is rendered as an error on the presenter's view.
 */
package vn.belvelin.camera.ui.userModule.userAccount.fillPassword

import vn.belvelin.camera.data.remote.entities.dto.auth.AuthenticationUserDto
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract

class UserPasswordChangeCallBack(
    private val presenter: SignUpPasswordPresenter,
    private val callBack: UserAccountContract.CallBack

) : OnFilterCallBack<AuthenticationUserDto> {
    override fun onFilterResult(state: ApiFilterResultState) {
        with(presenter) {
            view.renderState(SignUpPasswordContract.State.OnLoading(false))
            if (state is ApiFilterResultState.OnSuccess) {
                callBack.onRetryRequested()
            } else {
                view.renderState(SignUpPasswordContract.State.OnError(state))
            }
        }
    }
}
