/*
 * Host-side actions of the password screen: submit credentials, skip, or go back.
 */
package vn.belvelin.camera.ui.wifi.setup.pw.inf;

import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo;

public interface WifiSetupCallback {
    void onWifiConfigSubmitted(WifiConfigInfo configInfo);
    void onSkipRequested();
    void onBackRequested();
}
