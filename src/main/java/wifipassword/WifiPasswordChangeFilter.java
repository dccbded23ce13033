/*
 * Predicate over retrofit Result values from the WiFi settings change call. test passes each
 * Result to the presenter's handleFilterResult. A ListenerDispatcher of kind 25 serves as the
 * success callback, and a fresh copy of this filter serves as the error callback.
 */
package wifipassword;

import io.reactivex.functions.Predicate;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.server.SettingChangeWiFi;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.setting.cameraInfov2.ListenerDispatcher;
import vn.belvelin.camera.ui.wifi.config.modifyPassWordWiFi.ModifyPasswordWifiPresenter;

/**
 * Filter applied to the HTTP response of changing the WiFi settings; on failure the view
 * gets the settings that were sent.
 */
public final class WifiPasswordChangeFilter implements Predicate,
        BasePresenterV2.OnFilterErrorCallBack {

	private final ModifyPasswordWifiPresenter presenter;
	private final SettingChangeWiFi settings;

	public WifiPasswordChangeFilter(ModifyPasswordWifiPresenter presenter, SettingChangeWiFi settings) {
		this.presenter = presenter;
		this.settings = settings;
	}

	@Override
    public final boolean test(Object o) throws Exception {
        Result result = (Result) o;
        // The copy carries the same settings, so its onFailure reports exactly the settings this
        // filter was built with.
        return presenter.handleFilterResult(result, new ListenerDispatcher(presenter, 25),
                new WifiPasswordChangeFilter(presenter, settings));
    }

    @Override
    public final void onFailure(Failure f) {
        presenter.view.showChangeWifiFailed(settings);
    }
}
