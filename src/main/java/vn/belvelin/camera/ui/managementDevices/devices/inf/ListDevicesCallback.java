/*
 * Actions that a host of the device list provides: adding a device and retrying.
 */
package vn.belvelin.camera.ui.managementDevices.devices.inf;

public interface ListDevicesCallback {
    void onAddDevice();
    void onRetry();
}
