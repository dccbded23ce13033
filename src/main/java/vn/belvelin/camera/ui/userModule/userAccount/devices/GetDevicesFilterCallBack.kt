/*
 * Turns the outcome of a device-list request into view states. Loading is turned off first for
 * every state. A success then maps each DevicesDto to DeviceInfo.Normal, and any other state is
 * shown as OnError. The showAll value given at construction is copied into isAccessRevoke on every
 * mapped device.
 */
package vn.belvelin.camera.ui.userModule.userAccount.devices

import vn.belvelin.camera.data.remote.entities.dto.auth.DevicesDto
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.user.DeviceInfo
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class GetDevicesFilterCallBack(
    private val presenter: DevicesPresenter,
    private val showAll: Boolean
) :
    OnFilterCallBack<DevicesDto> {
    override fun onFilterResult(state: ApiFilterResultState) {
        presenter.view.showState(DevicesContract.State.OnLoading(false))
        when (state) {
            is ApiFilterResultState.OnSuccess -> {
                // The cast is unchecked: the code relies on data being a non-null list whose
                // elements are DevicesDto.
                val devices = state.resultApi.data as List<DevicesDto>
                // Missing fields get fixed defaults: 0L for disconnectAt, empty strings for text,
                // and false for the flags. A null isCurrent also becomes false through the == true
                // comparison.
                presenter.view.showState(
                    DevicesContract.State.OnGetDevicesSuccess(
                        devices.map { item ->
                            DeviceInfo.Normal(
                                disconnectAt = item.disconnectAt ?: 0L,
                                id = item.deviceId.orEmpty(),
                                deviceName = item.deviceName.orEmpty(),
                                isCurrent = item.isCurrent == true,
                                isOldApplication = item.isOldApplication ?: false,
                                lastUsed = item.lastUsed.orEmpty(),
                                lastIp = item.lastIp.orEmpty(),
                                status = item.status ?: false,
                                isAccessRevoke = showAll
                            )
                        }
                    )
                )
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
typealias DevicesListCallback = GetDevicesFilterCallBack
