/*
 * Receives a revoke tap with the row's adapter position and its device.
 */
package vn.belvelin.camera.ui.managementDevices.devices.inf;

import vn.belvelin.camera.data.model.server.UserDeviceList;

public interface OnRevokeDevice<T> {
    void onRevoke(int position, UserDeviceList deviceList);
}
