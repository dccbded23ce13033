/*
 * Receives the filtered result of ProfilePresenter.loadProfile and turns it into view states.
 * Loading is switched off before anything else. A success is converted with toAuthFromSuccess and
 * rendered as the updated profile, and every other state is passed on as an error.
 */
package vn.belvelin.camera.ui.userModule.userAccount.profile

import vn.belvelin.camera.data.remote.entities.dto.auth.AuthenticationUserDto
import vn.belvelin.camera.data.remote.entities.dto.auth.toAuthFromSuccess
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

/**
 * [presenter]  Presenter
 */
class HandleProfileDetailsCallBack(private val presenter: ProfilePresenter) :
    OnFilterCallBack<AuthenticationUserDto> {

    override fun onFilterResult(state: ApiFilterResultState) {

        // Clearing loading first means it ends on both outcomes, before the profile or the error
        // is rendered.
        presenter.view.render(ProfileContract.State.OnLoading(false))

        if (state is ApiFilterResultState.OnSuccess) {
            presenter.view.render(ProfileContract.State.OnUpdateProfile(state.toAuthFromSuccess()))
        } else {
            presenter.view.render(ProfileContract.State.OnError(state))
        }
    }
}

/**
 * The name the shared result filters build this callback under.
 */
typealias HandleProfileDetailsFilterCallBack = HandleProfileDetailsCallBack
