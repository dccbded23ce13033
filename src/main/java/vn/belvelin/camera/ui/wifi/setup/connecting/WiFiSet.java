/*
 * Empty interface that declares no methods or constants.
 */
package vn.belvelin.camera.ui.wifi.setup.connecting;

public interface WiFiSet {
}
