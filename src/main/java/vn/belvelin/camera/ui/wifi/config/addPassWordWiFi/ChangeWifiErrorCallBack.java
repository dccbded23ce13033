/*
 * The error callback for the Wi-Fi change request. onFailure does nothing. onError ignores the
 * code and the message and passes the presenter's serial to the view.
 */
package vn.belvelin.camera.ui.wifi.config.addPassWordWiFi;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

/**
 * Error branch of isResultSuccessful; an error code sends the view to the fallback config.
 */
class ChangeWifiErrorCallBack implements OnErrorCallBackApi {
    /**
     * view and wifiInfo are read through this field when the error arrives, so the values current
     * at that moment are used.
     */
    public final AddPassWordWiFiPresenter presenter;

    @Override
    public final void onFailure(Failure failure) {

    }

    public ChangeWifiErrorCallBack(AddPassWordWiFiPresenter addPassWordWiFiPresenter) {
        this.presenter = addPassWordWiFiPresenter;
    }

    @Override
    public final void onError(int code, String message) {
        // Uses the serial from the arguments instead of anything in the error response.
        this.presenter.view.onSetupWifiFallback(this.presenter.wifiInfo.getSerial());
    }
}
