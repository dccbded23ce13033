/*
 * Holds the camera info, the VALUE argument and the typed password for the password screen. It
 * decides whether the password is usable and runs change-Wi-Fi responses through the shared API
 * error handling.
 */
package vn.belvelin.camera.ui.wifi.config.addPassWordWiFi;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.apache.commons.lang3.StringUtils;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class AddPassWordWiFiPresenter extends BasePresenterV2<AddPassWordWiFiView> {
	public WifiConfigResult.WifiSettedInfo wifiInfo;
	public String value;
	public String password;

	public AddPassWordWiFiPresenter(Fragment fragment) {
		super();

		// Reads the "wifi_setted" and "VALUE" keys; without arguments, wifiInfo and value stay
		// null.
		final Bundle b = fragment.getArguments();
		if (b != null) {
			wifiInfo = b.getParcelable("wifi_setted");
			value = b.getString("VALUE" , "");
		}
	}

	// Returns false when the response was handled as an API error
	public static boolean isResultSuccessful(AddPassWordWiFiPresenter presenter, Result result) {
		return presenter.handleApiError(result, new ChangeWifiErrorCallBack(presenter));
	}

	public final boolean isPasswordValid() {
		// True only for a non-null, non-empty string: null and "" give false, "x" gives true.
		return StringUtils.isNotEmpty(password) && password.length() > 0;
	}
}
