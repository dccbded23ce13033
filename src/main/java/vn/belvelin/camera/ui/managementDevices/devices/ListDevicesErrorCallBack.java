/*
 * Error callback for loading the device list: on an API error it stops the view's refresh
 * indicator and shows the message text through the presenter's view.
 */
package vn.belvelin.camera.ui.managementDevices.devices;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

/**
 * Handles load errors by stopping the refresh spinner and showing the server message.
 */
class ListDevicesErrorCallBack implements OnErrorCallBackApi {
    /**
     * The view is read each time an error arrives, so it must still be set on the presenter at
     * that point.
     */
    public final ListDevicesPresenter presenter;

    public ListDevicesErrorCallBack(ListDevicesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi
    public final void onFailure(Failure failure) {
    }

    @Override // vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi
    public final void onError(int code, String message) {
        this.presenter.view.stopRefreshing();
        this.presenter.view.showMessage(message);
    }
}
