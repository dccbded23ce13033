/*
 * Empty interface that declares no methods, so implementing it requires nothing.
 */
package vn.belvelin.camera.ui.wifi.config.listAroundWiFi.inf;

public interface OnItemWifiClickListener {
}
