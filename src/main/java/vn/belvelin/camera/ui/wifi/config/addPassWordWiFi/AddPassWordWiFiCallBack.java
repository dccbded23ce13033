/*
 * Host-side callbacks the password screen uses to report completion, cancellation or a ready
 * fallback configuration.
 */
package vn.belvelin.camera.ui.wifi.config.addPassWordWiFi;

import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo;

public interface AddPassWordWiFiCallBack {
	void onSetupCompleted();
	void onCancel();
	void onConfigReady(WifiConfigInfo config);
}
