/*
 * Callback for choosing a listed access point or asking for the list to be refreshed.
 */
package vn.belvelin.camera.ui.wifi.config.listAroundWiFi.inf;

import vn.belvelin.camera.data.model.server.SettingCameraWifiAP;

public interface ListWiFiAroundCallback {
    void onWifiSelected(SettingCameraWifiAP scAP);

    void onRefreshClick();
}
