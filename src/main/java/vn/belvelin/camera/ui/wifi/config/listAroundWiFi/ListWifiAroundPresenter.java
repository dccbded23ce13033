/*
 * Loads the networks a camera can see and keeps the three lists the list screen shows. The
 * constructor reads the CAMERA and VALUE arguments and seeds currentItems with one entry labelled
 * as the current network. onCreate queries the local database for stored Wi-Fi by the camera
 * serial, then starts the first network load. wifiInfo must come from the CAMERA argument, because
 * onCreate and loadWifiAroundList both read its serial.
 */
package vn.belvelin.camera.ui.wifi.config.listAroundWiFi;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import ftel.cmr.camera.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.model.server.SettingCameraWifiAP;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class ListWifiAroundPresenter extends BasePresenterV2<ListWifiAroundFragment> {

	public final Context context;
	/**
	 * Final lists are changed in place, so the fragment's clear calls and adapter updates always
	 * work on the same instances.
	 */
	public final ArrayList<SettingCameraWifiAP> wifiItems;
	public final ArrayList<SettingCameraWifiAP> currentItems;
	public final ArrayList<SettingCameraWifiAP> footerItems;
	public String value;

	public WifiConfigResult.WifiSettedInfo wifiInfo = null;

	public ListWifiAroundPresenter(Context context, Bundle b) {
		super();
		this.value = "";
		this.context = context;

		if (b != null) {
			wifiInfo = b.getParcelable("CAMERA");
			value = b.getString("VALUE" , "");
		}

		this.wifiItems = new ArrayList<>();
		this.currentItems = new ArrayList<>();
		this.footerItems = new ArrayList<>();

		// Turns a missing or null VALUE into "", so the header entry always has a string; for
		// example, an absent key gives "".
		if (value == null || StringUtils.isEmpty(value)) {
			value = "";
		}

		currentItems.add(new SettingCameraWifiAP(R.string.text_config_wifi_current, value));
	}

	// Returns false when the response was handled as an API error
	public static boolean isResultSuccessful(ListWifiAroundPresenter presenter, Result result) {
		return presenter.handleApiError(result, new WifiListErrorCallBack(presenter));
	}

	public static void handleWifiListResult(ListWifiAroundPresenter presenter, Result result) {
		// Gives the response to the shared handleResult with WifiListResultCallBack; it runs from
		// doOnSuccess, before the error filter.
		BasePresenterV2.handleResult(result, new WifiListResultCallBack(presenter));
	}

	@Override
	public final void onCreate(LifecycleOwner owner) {
		super.onCreate(owner);


		// The database read runs on the io thread, and StoredWifiObserver receives the stored
		// entry on the main thread.
		DbProvider.getInstance().getWiFiDao().getWifiBySerial(wifiInfo.getSerial())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new StoredWifiObserver(this));

		loadWifiAroundList();
	}

	/**
	 * Called from onCreate and from the fragment's onRefresh; each call starts a new, independent
	 * subscription.
	 */
	public final void loadWifiAroundList() {
		// The request waits 1 second first. Results are merged into the lists in doOnSuccess,
		// before isResultSuccessful runs, and the view updates only when the filter passes.
		Single.timer(1L, TimeUnit.SECONDS)
				.flatMap(delay ->
						RestApiFactory.getInstance().getClient().getCameraWifiList(wifiInfo.getSerial())
				)
				.doOnSuccess(response -> handleWifiListResult(this, response))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.filter(response -> isResultSuccessful(this, response))
				.subscribe(new WifiListObserver(this));
	}
}
