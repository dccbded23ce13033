/*
 * Receives the parsed device list from handleResult and passes it to the view's showDevices. It
 * reaches the view through the observer that created it and then through that observer's
 * presenter.
 */
package vn.belvelin.camera.ui.managementDevices.devices;

import java.util.List;

import vn.belvelin.camera.data.model.server.UserDeviceList;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * Forwards the loaded device list to the view; all other callbacks are ignored.
 */
class ListDevicesResultCallBack implements OnResultApiCallBack<UserDeviceList> {
    /**
     * Because the view is reached through observer.presenter.view, the presenter's view must still
     * be set when the data arrives.
     */
    public final ListDevicesObserver observer;

    public ListDevicesResultCallBack(ListDevicesObserver observer) {
        this.observer = observer;
    }

    @Override // vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack
    public final void onData(List<UserDeviceList> list) {
        // The list is passed on as received, including when it is empty, with no filtering or
        // copying here.
        this.observer.presenter.view.showDevices(list);
    }

    @Override // vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack
    public final void onFinished(Object data) {
    }

    @Override // vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack
    public final void onSuccess(Object result) {
    }

    @Override // vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack
    public final void onMessage(String message, int code, List list) {
    }

    @Override // vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack
    public final void onResult(Object data, String message) {
    }
}
