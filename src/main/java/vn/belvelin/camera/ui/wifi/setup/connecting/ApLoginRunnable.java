/*
 * Runnable that sends home Wi-Fi credentials to a camera through its access point. It reads the
 * device user, device password, SSID and Wi-Fi password from the presenter's config info. It then
 * passes them, with the SDK handle, to two FunSDK calls aimed at one fixed local address.
 */
package vn.belvelin.camera.ui.wifi.setup.connecting;

import com.lib.FunSDK;

import vn.belvelin.camera.lib.FunSDKSupport;
import vn.belvelin.camera.lib.FunSupport;

public final class ApLoginRunnable implements Runnable {
    public final WiFiConfigurationPresenter presenter;

    @Override
    public void run() {
        FunSDKSupport sdkSupport = FunSupport.sdkSupport;
        String devUsr = presenter.getConfigInfo().getDevUsr();
        String ssid = presenter.getConfigInfo().getSsid();
        String pw = presenter.getConfigInfo().getPw();
        FunSDK.DevSetLocalPwd("192.168.10.1", devUsr,
                presenter.getConfigInfo().getDevPwd());
        FunSDK.DevStartWifiConfigByAPLogin(sdkSupport.sdkHandle, "192.168.10.1", ssid, pw, -1);
    }
    public ApLoginRunnable(WiFiConfigurationPresenter presenter) {
        this.presenter = presenter;
    }
}
