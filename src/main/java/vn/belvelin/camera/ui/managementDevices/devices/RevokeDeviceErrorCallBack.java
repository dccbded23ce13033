/*
 * Error callback for revoking one device. It stops the refresh indicator, then uses the error code
 * to choose between the device-specific error and the raw server message.
 */
package vn.belvelin.camera.ui.managementDevices.devices;

import vn.belvelin.camera.data.model.server.UserDeviceList;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

/**
 * Handles revoke errors for one specific device.
 */
class RevokeDeviceErrorCallBack implements OnErrorCallBackApi {
    /**
     * The device whose name is passed to showError when the code matches.
     */
    public final UserDeviceList device;
    public final ListDevicesPresenter presenter;

    public RevokeDeviceErrorCallBack(ListDevicesPresenter presenter, UserDeviceList device) {
        this.presenter = presenter;
        this.device = device;
    }

    @Override // vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi
    public final void onFailure(Failure failure) {
    }

    @Override // vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi
    public final void onError(int code, String message) {
        // Stopping the refresh comes first, so it happens on both branches.
        this.presenter.view.stopRefreshing();
        // Code 1402 shows the already-deleted message and removes the row; other codes show the
        // raw message.
        if (code == 1402) {
            this.presenter.view.showError(this.device.deviceName);
        } else {
            this.presenter.view.showMessage(message);
        }
    }
}
