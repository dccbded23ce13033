/*
 * Device-list screen contract on IView: showing devices, errors and revoke messages, and stopping
 * a refresh.
 */
package vn.belvelin.camera.ui.managementDevices.devices.inf;

import java.util.List;

import vn.belvelin.camera.data.model.server.UserDeviceList;
import vn.belvelin.camera.presentation.core.v2.IView;

public interface ListDevicesView extends IView {
    void showError(String message);

    void stopRefreshing();

    void showDevices(List<UserDeviceList> devices);

    void showDeviceRevoked(String message);
}
