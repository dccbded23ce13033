/*
 * View contract for the nearby Wi-Fi list; it adds nothing to IView.
 */
package vn.belvelin.camera.ui.wifi.config.listAroundWiFi.inf;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface ListWifiAroundView extends IView {
}
