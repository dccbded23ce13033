/*
 * Maps the outcome of the profile update filter to view states. It always ends the loading state
 * first, then shows either the server's status message in a dialog or the error state. It reaches
 * the view through the presenter's public view property.
 */
package vn.belvelin.camera.ui.userModule.userAccount.profile.editName

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class UpdateNameUserProfileCallback(
    private val presenter: UpdateNameUserPresenterImpl
    ) : OnFilterCallBack<Any> {
    override fun onFilterResult(state: ApiFilterResultState) {
        with(presenter) {
            view.showState(UpdateNameUserContract.State.OnLoading(false))
            if (state is ApiFilterResultState.OnSuccess) {
                view.showState(UpdateNameUserContract.State.OnShowDialog(mess = state.resultApi.status.msg))
            } else {
                view.showState(UpdateNameUserContract.State.OnError(state))
            }
        }
    }



}

/**
 * The name the shared result filters build this callback under.
 */
typealias UserProfileUpdateFilterCallBack = UpdateNameUserProfileCallback
