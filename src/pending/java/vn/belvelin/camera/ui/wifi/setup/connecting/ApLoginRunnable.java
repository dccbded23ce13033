package vn.belvelin.camera.ui.wifi.setup.connecting;

import com.lib.FunSDK;

import vn.belvelin.camera.lib.FunSDKSupport;
import vn.belvelin.camera.lib.FunSupport;

/**
 * Starts Wi-Fi provisioning through the camera's own access point, using the SDK handle from
 * FunSupport.
 */
public final class ApLoginRunnable implements Runnable {
    public final WiFiConfigurationPresenter$5 presenterTask;

    @Override
    public void run() {
        final int intValue = WiFiConfigurationPresenter$5.INITIAL_VALUE;
        WiFiConfigurationPresenter$5 presenterTask = this.presenterTask;
        FunSDKSupport sdkSupport = FunSupport.sdkSupport;
        String devUsr = presenterTask.presenter.configInfo.devUsr;
        String ssid = presenterTask.presenter.configInfo.ssid;
        String pw = presenterTask.presenter.configInfo.pw;
        // The device password must be set for the local address before the AP login, since the
        // config call then logs in at that address.
        FunSDK.DevSetLocalPwd("192.168.10.1", devUsr,
                presenterTask.presenter.configInfo.devPwd);
        // Passes the SSID and password of the target network from the presenter's config.
        FunSDK.DevStartWifiConfigByAPLogin(sdkSupport.sdkHandle, "192.168.10.1", ssid, pw, -1);
    }
    public ApLoginRunnable(WiFiConfigurationPresenter$5 presenterTask) {
        this.presenterTask = presenterTask;
    }
}
