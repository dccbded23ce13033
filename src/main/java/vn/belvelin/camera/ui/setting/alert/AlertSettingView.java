/*
 * Callbacks for the alert settings screen: the loaded alert list, and one alert's confirmed change
 * together with a message to show.
 */
package vn.belvelin.camera.ui.setting.alert;

import java.util.List;

import vn.belvelin.camera.data.model.server.SettingCameraAlert;
import vn.belvelin.camera.presentation.core.v2.IView;

public interface AlertSettingView extends IView {
    void showAlertList(List<SettingCameraAlert> list);

    void onAlertUpdated(SettingCameraAlert alert, String msg);
}
