/*
 * Turns a successful scan response into rows in the presenter's wifiItems and footerItems lists.
 * When the response holds networks, it drops the one that matches the presenter's current value
 * and marks the first remaining row with the available heading id, or inserts a row when none
 * remain. It then appends the list and adds an unlabelled add-network footer. Otherwise it adds
 * only a footer that carries the label. The other callback methods are empty, so only onSuccess
 * changes state. Rows are appended without clearing, so a second call adds a second set.
 */
package vn.belvelin.camera.ui.wifi.config.listAroundWiFi;

import ftel.cmr.camera.R;

import java.util.List;

import vn.belvelin.camera.data.model.server.SettingCameraWifiAP;
import vn.belvelin.camera.data.model.server.SettingCameraWifiList;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * Merges the scan result into the presenter lists; runs before the error filter.
 */
class WifiListResultCallBack implements OnResultApiCallBack<SettingCameraWifiList> {
    public final ListWifiAroundPresenter presenter;

    public WifiListResultCallBack(ListWifiAroundPresenter listWifiAroundPresenter) {
        this.presenter = listWifiAroundPresenter;
    }

    @Override
    public final void onSuccess(Object object) {
        // A body of another type throws ClassCastException here. A null body casts without error
        // and takes the else branch.
        SettingCameraWifiList data = (SettingCameraWifiList) object;
        // An empty wifiAP list is handled like missing data, so it gets the labelled footer rather
        // than a heading row.
        if (data != null
                && data.wifiAP != null
                && data.wifiAP.size() != 0)
        {
            // Loại bỏ wifi trùng với wifi hiện tại
            List<SettingCameraWifiAP> mListWifiAp = data.wifiAP;
            // Only the first match with the current network is removed, compared trimmed and
            // without case; the break stops the loop before the removal can upset the iteration.
            for (SettingCameraWifiAP item : mListWifiAp) {
                if (item == null) {
                    continue;
                }

                final String ssid = item.ssid;
                // Both sides are trimmed and compared without case, so " Home" matches "home ". A
                // null current value or a null ssid skips removal for that item.
                if (ssid != null
                		&& this.presenter.value != null
                		&& ssid.trim().equalsIgnoreCase(this.presenter.value.trim())) {
                    mListWifiAp.remove(item);
                    break;

                }
            }

            // Measured after the removal, so a one-item list that holds only the current network
            // gives 0 here.
            int size = mListWifiAp.size();
            if (size > 0) {
                // networkId on the first item carries the section label string id, so the
                // available heading sits above it.
                mListWifiAp.get(0).networkId = R.string.text_config_wifi_available;
            } else {
                // An empty list after removal still gets a labelled placeholder row so the heading
                // shows.
                SettingCameraWifiAP wifiAP = new SettingCameraWifiAP();
                wifiAP.ssid = "tester@example.com";
                wifiAP.networkId = R.string.text_config_wifi_available;
                // Inserted at index 0, so the first row carries the heading id, as in the
                // non-empty case.
                mListWifiAp.add(0, wifiAP);
            }

            // The heading row and then the networks go after any rows already in wifiItems.
            this.presenter.wifiItems.addAll(mListWifiAp);
            // This footer uses the text-only constructor, because the heading id is already on the
            // first network row.
            this.presenter.footerItems.add(new SettingCameraWifiAP(this.presenter.context.getString(R.string.text_config_wifi_add_network)));
        }
        else
        {
            // With no usable data, the footer gets the available label itself.
            this.presenter.footerItems.add(new SettingCameraWifiAP(R.string.text_config_wifi_available,
                    this.presenter.context.getString(R.string.text_config_wifi_add_network)));
        }
    }

	@Override
	public final void onMessage(String message, int code, List<SettingCameraWifiList> satellites) {

	}

	@Override
	public final void onFinished(Object wifiListResponse) {

	}

	@Override
	public final void onData(List<SettingCameraWifiList> data) {

	}

	@Override
	public final void onResult(Object data, String msg) {

	}
}
