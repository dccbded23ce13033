/*
 * Loads and revokes devices for a ListDevicesView, handing server results to the base presenter's
 * error and result handling. loadDevices waits one second, fetches on an io thread and delivers on
 * the main thread through a filter and ListDevicesObserver. The static helpers take the presenter
 * and device as parameters rather than reading instance state.
 */
package vn.belvelin.camera.ui.managementDevices.devices;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import app.ui.listeners.ApiResponseMapper;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.server.UserDeviceList;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.filter.calendar.adapter.MultiListener;
import vn.belvelin.camera.ui.managementDevices.devices.inf.ListDevicesView;

public class ListDevicesPresenter extends BasePresenterV2<ListDevicesView> {

    public ListDevicesPresenter() {
        super();
    }

    /**
     * Returns the boolean from handleApiError; errors go to a callback that knows which device was
     * being revoked.
     */
    public static boolean filterRevokeResult(ListDevicesPresenter presenter, UserDeviceList device, Result<IPCRepositoryDto<Object>> result) {
        return presenter.handleApiError(result, new RevokeDeviceErrorCallBack(presenter, device));
    }

    public static void handleDeleteResult(ListDevicesPresenter presenter, UserDeviceList device, Result<IPCRepositoryDto<Object>> result) {
        BasePresenterV2.handleResult(result, new DeleteRevokedDeviceCallBack(device));
    }

    public static boolean filterLoadResult(ListDevicesPresenter presenter, Result<IPCRepositoryDto<UserDeviceList>> result) {
        return presenter.handleApiError(result, new ListDevicesErrorCallBack(presenter));
    }

    public final void loadDevices() {
        // The one-second timer delays every load, pull-to-refresh ones included, before
        // ApiResponseMapper(1) issues the request.
        Single.timer(1L, TimeUnit.SECONDS)
                .flatMap(new ApiResponseMapper(1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new MultiListener(this, 12))
                .subscribe(new ListDevicesObserver(this));
    }
}
