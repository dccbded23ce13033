/*
 * Screen callbacks for a saved Wi-Fi setting and for the fallback path.
 */
package vn.belvelin.camera.ui.wifi.config.addPassWordWiFi;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface AddPassWordWiFiView extends IView {
	void onSettingSaved();
	void onSetupWifiFallback(String message);
}
