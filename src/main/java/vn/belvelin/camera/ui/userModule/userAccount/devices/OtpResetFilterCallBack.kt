/*
 * Handles the outcome of a device-reset request. Whether it succeeds or fails, loading is turned
 * off and the bottom sheet is closed. On success, the auth data, an expire type and the selected
 * device ids are packed into an exceed-device parcelable and passed to callBack.showVerifyOtp so
 * the OTP step can continue. Any other state is shown on the view as OnError.
 */
package vn.belvelin.camera.ui.userModule.userAccount.devices

import vn.belvelin.camera.data.remote.entities.dto.auth.AuthenticationUserDto
import vn.belvelin.camera.data.remote.entities.dto.auth.toAuthFromSuccess
import vn.belvelin.camera.domain.entities.auth.createExceedDeviceParcelable
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract

class OtpResetFilterCallBack(
    private val presenter: DevicesPresenter,
    private val accessToken: String?,
    private val devices: List<String>,
    private val callBack: UserAccountContract.CallBack,
) : OnFilterCallBack<AuthenticationUserDto> {
    override fun onFilterResult(state: ApiFilterResultState) {
        presenter.view.showState(DevicesContract.State.OnLoading(false))
        presenter.view.showState(DevicesContract.State.OnCloseBottomSheet)
        when (state) {
            is ApiFilterResultState.OnSuccess -> {
                // Resets started with an SSO token use expire type 2, others type 1
                var expireType = 1
                // isNullOrEmpty treats an empty token as absent, so both null and "" keep type 1.
                if (!accessToken.isNullOrEmpty()) {
                    expireType = 2
                }
                val parcelable = createExceedDeviceParcelable(
                    state.toAuthFromSuccess(),
                    expireType,
                    devices
                )
                // The next step goes through the caller's callback rather than this presenter's
                // view.
                callBack.showVerifyOtp(parcelable)
            }

            else -> {
                presenter.view.showState(DevicesContract.State.OnError(state))
            }
        }
    }

}

/**
 * The name the shared result filters build this callback under.
 */
typealias OtpResetCallback = OtpResetFilterCallBack
