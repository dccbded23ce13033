/*
 * Holds the two parcelables the password screen works from, read once from the fragment's
 * arguments in the constructor.
 */
package vn.belvelin.camera.ui.wifi.config.modifyPassWordWiFi;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import vn.belvelin.camera.data.model.server.SettingCameraWifiAP;
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class ModifyPasswordWifiPresenter extends BasePresenterV2<ModifyPasswordWifiView> {
    public WifiConfigResult.WifiSettedInfo settedInfo = null;
    public SettingCameraWifiAP wifiAp = null;
    public ModifyPasswordWifiPresenter(Fragment f){
        Bundle b = f.getArguments();
        // With no arguments both fields stay null, yet the fragment reads both directly, so it
        // needs 'wifi_setted' and 'wifi_ap' set.
        if( b !=null ){
            settedInfo = (WifiConfigResult.WifiSettedInfo) b.getParcelable("wifi_setted");
            wifiAp = (SettingCameraWifiAP) b.getParcelable("wifi_ap");
        }
    }

}
