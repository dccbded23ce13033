/*
 * The error callback for the nearby Wi-Fi list request. onFailure is empty. onError appends one
 * footer row that carries both the available heading id and the add-network text, then asks the
 * view to redraw its lists. It reads context, footerItems and view from the presenter when it is
 * called.
 */
package vn.belvelin.camera.ui.wifi.config.listAroundWiFi;

import ftel.cmr.camera.R;

import vn.belvelin.camera.data.model.server.SettingCameraWifiAP;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

/**
 * Error branch of the list load; the view is updated here because filtered-out responses never
 * reach the final observer.
 */
class WifiListErrorCallBack implements OnErrorCallBackApi {
    /**
     * Shared with WifiListResultCallBack, and both of them append to the same footerItems list.
     */
    public final ListWifiAroundPresenter presenter;

    @Override
    public final void onFailure(Failure failure) {

    }

    public WifiListErrorCallBack(ListWifiAroundPresenter listWifiAroundPresenter) {
        this.presenter = listWifiAroundPresenter;
    }

    @Override
    public final void onError(int code, String message) {
        // Adds the labelled add network footer so the screen still gives a way forward after an
        // error.
        this.presenter.footerItems.add(new SettingCameraWifiAP(R.string.text_config_wifi_available,
                this.presenter.context.getString(R.string.text_config_wifi_add_network)));
        this.presenter.view.updateLists();
    }
}
