/*
 * Hooks the password-change screen calls on its host: cancel, pass on a built configuration, or
 * finish setup.
 */
package vn.belvelin.camera.ui.wifi.config.modifyPassWordWiFi;

import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo;

public interface ModifyPassWordWiFiCallback {
    void onCancel();
    void onConfigReady(WifiConfigInfo cameraInfo);
    void onSetupCompleted();
}
