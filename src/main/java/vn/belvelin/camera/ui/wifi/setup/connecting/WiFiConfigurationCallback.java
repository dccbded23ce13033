/*
 * Host hooks that the connecting screen calls to jump to a numbered setup step or to finish setup.
 */
package vn.belvelin.camera.ui.wifi.setup.connecting;

import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo;

public interface WiFiConfigurationCallback {
    void onConfigStep(int funID, WifiConfigInfo configInfo);

    void onSetupFinished();
}
