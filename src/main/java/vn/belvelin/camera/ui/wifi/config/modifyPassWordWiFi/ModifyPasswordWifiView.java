/*
 * What the password screen handles after a change: a failure with the SettingChangeWiFi that was
 * sent, or completion.
 */
package vn.belvelin.camera.ui.wifi.config.modifyPassWordWiFi;

import vn.belvelin.camera.data.model.server.SettingChangeWiFi;
import vn.belvelin.camera.presentation.core.v2.IView;

public interface ModifyPasswordWifiView extends IView {
    void showChangeWifiFailed(SettingChangeWiFi info);
    void onChangeComplete();
}
