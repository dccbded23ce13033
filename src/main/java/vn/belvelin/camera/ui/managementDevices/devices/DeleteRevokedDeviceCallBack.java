/*
 * Result callback that deletes one device from the local devices table once a request reports
 * success. The row is chosen by the deviceId of the device given at construction. Only onSuccess
 * acts; the other callbacks are empty.
 */
package vn.belvelin.camera.ui.managementDevices.devices;

import java.util.List;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.model.server.UserDeviceList;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * Deletes the revoked device locally by deviceId once the server confirms the revoke.
 */
class DeleteRevokedDeviceCallBack implements OnResultApiCallBack<Object> {
    /**
     * Kept only for its deviceId; if device is null, onSuccess throws NullPointerException.
     */
    public final UserDeviceList device;

    public DeleteRevokedDeviceCallBack(UserDeviceList device) {
        this.device = device;
    }

    /**
     * The result object is never read; only the stored device decides which row is deleted.
     */
    @Override // vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack
    public final void onSuccess(Object result) {
        // This runs on the thread that delivers the result to handleResult.
        DbProvider.getInstance().getDevicesDao().deleteByDeviceId(this.device.deviceId);
    }

    @Override // vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack
    public final void onFinished(Object data) {
    }

    @Override // vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack
    public final void onData(List list) {
    }

    @Override // vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack
    public final void onMessage(String message, int code, List list) {
    }

    @Override // vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack
    public final void onResult(Object data, String message) {
    }
}
