/*
 * Reacts to a successful revoke. When the revoked device is the one in use, it overwrites the
 * stored user token and tells the view the session expired; otherwise it reports the revoked
 * device by name. It reaches both the device and the presenter through the observer that created
 * it.
 */
package vn.belvelin.camera.ui.managementDevices.devices;

import java.util.List;

import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;
import vn.belvelin.camera.utils.SharedPref;

/**
 * Handles a successful revoke response.
 */
class RevokeDeviceResultCallBack implements OnResultApiCallBack<Object> {
    /**
     * The only link to the revoked device and to the presenter's view.
     */
    public final RevokeDeviceObserver observer;

    public RevokeDeviceResultCallBack(RevokeDeviceObserver observer) {
        this.observer = observer;
    }

    @Override // vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack
    public final void onSuccess(Object result) {
        // Revoking the current device also ends this session, so the token is cleared.
        if (this.observer.device.isCurrent) {
            // The token entry is overwritten before onSessionExpired, so whatever the view does
            // next already sees the changed value.
            SharedPref.getInstance().putString("token user", "");
            this.observer.presenter.view.onSessionExpired();
        } else {
            this.observer.presenter.view.showDeviceRevoked(this.observer.device.deviceName);
        }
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
