/*
 * Lets the name-entry screen hand a confirmed name, or a cancel, to its host.
 */
package vn.belvelin.camera.ui.wifi.config.addNameWiFi;

public interface AddNameWiFiCallBack {
    void onNameSet(String name);

    void onCancel();
}
