/*
 * Handles the reply to a camera-unshare request. On error it hides loading and shows either the
 * lost-access state with the server message when the code is 1446, or a generic error. On success
 * it leaves loading on and has the presenter reload the access list for the row's license and
 * phone, and the fetch callback then hides loading.
 */
package vn.belvelin.camera.ui.uac.profile.tabAccess

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class UserCameraUnSharedFilterCallback(
    private val presenter: ProfileAccessPresenterV2,
    private val cameraInfo: ProfileAccess.CameraInfo
) : OnFilterCallBack<Any> {

    override fun onFilterResult(state: ApiFilterResultState) {
        when (state) {
            is ApiFilterResultState.OnError -> {
                // Loading must end here because an error triggers no refetch.
                presenter.view.showState(ProfileAccessContract.State.OnLoading(isLoading = false))
                when (state.error.codeStatus) {
                    1446 -> {
                        presenter.view.showState(
                            ProfileAccessContract.State.OnUserInputLostAccessCompany(
                                message = state.error.message
                            )
                        )
                    }
                    else -> {
                        presenter.view.showState(ProfileAccessContract.State.OnError(state))
                    }
                }
            }
            is ApiFilterResultState.OnSuccess -> {
                // The reply's message is passed as the override message for a later 1446 on the
                // refetch.
                presenter.fetchUserAccessControl(cameraInfo.license, cameraInfo.phone, state.resultApi.status.msg)
            }
            else -> {
                // Any other state ends loading and shows the error, the same as a failure.
                presenter.view.showState(ProfileAccessContract.State.OnLoading(isLoading = false))
                presenter.view.showState(ProfileAccessContract.State.OnError(state))
            }
        }
    }
}
