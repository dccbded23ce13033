/*
 * Handles the result of the profile password update chosen by mode 0 of PasswordResultFilter: it
 * always clears the loading state, then on success asks the activity callback to open the login
 * screen and otherwise renders the failure state as an error.
 */
package vn.belvelin.camera.ui.userModule.userAccount.fillPassword

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract

/**
 * [presenter]  Presenter
 * [callBack]  used to callback to activity
 */
class UpdatePasswordCallBack(
    private val presenter: SignUpPasswordPresenter,
    private val callBack: UserAccountContract.CallBack
) : OnFilterCallBack<Any> {

    override fun onFilterResult(state: ApiFilterResultState) {
        with(presenter) {
            view.renderState(SignUpPasswordContract.State.OnLoading(false))
            if (state is ApiFilterResultState.OnSuccess) {
                callBack.openLoginActivity()
            } else {
                view.renderState(SignUpPasswordContract.State.OnError(state))
            }
        }
    }
}
