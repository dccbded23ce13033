/*
 * Carries the state the configuration activity shares across its screens: the saved camera info
 * read from the launch extras under "BUNDLE ANY", the disposables the activity fills and disposes,
 * and the view reference the activity sets.
 */
package vn.belvelin.camera.ui.wifi.config;

import android.os.Bundle;

import io.reactivex.disposables.CompositeDisposable;

import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult;

public class ConfigurationWifiPresenter implements ConfigurationWifiContract.Presenter {

    public WifiConfigResult.WifiSettedInfo settedInfo;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ConfigurationWifiView view;

    public ConfigurationWifiPresenter(Bundle bundle) {
        // With no extras, settedInfo stays null.
        if (bundle != null) {
            settedInfo = bundle.getParcelable("BUNDLE ANY");
        }
    }

}
