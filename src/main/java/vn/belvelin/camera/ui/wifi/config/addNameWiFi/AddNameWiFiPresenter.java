/*
 * Holds the name typed on the add-name screen and decides whether it may be submitted. The
 * fragment writes wifiName on each text change and reads isNameValid to enable Continue and the
 * done key.
 */
package vn.belvelin.camera.ui.wifi.config.addNameWiFi;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class AddNameWiFiPresenter extends BasePresenterV2<AddNameWiFiFragment> {
    /**
     * Null until the first text change, which isNameValid treats as invalid.
     */
    public String wifiName;

    public AddNameWiFiPresenter(Fragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            WifiConfigResult.WifiSettedInfo wifiSettedInfo = arguments.getParcelable("wifi_setted");
        }

    }

    /**
     * For example, null and "" both give false, while a single space gives true, because neither
     * check trims the text.
     */
    public boolean isNameValid() {
        // The length check also rejects an empty string, whatever StringUtils.isNotEmpty returns for it.
        return StringUtils.isNotEmpty(wifiName) && wifiName.length() > 0;
    }
}
