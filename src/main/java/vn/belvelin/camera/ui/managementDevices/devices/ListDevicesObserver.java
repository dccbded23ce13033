/*
 * Rx observer for the device list request. On subscribe it registers the disposable with the
 * presenter and hides the loading view. On success it passes the retrofit Result to
 * BasePresenterV2.handleResult with a ListDevicesResultCallBack, which shows the devices.
 */
package vn.belvelin.camera.ui.managementDevices.devices;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.server.UserDeviceList;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

/**
 * Observes the device list request and registers its disposable with the presenter.
 */
class ListDevicesObserver extends DisposingMaybeObserver<Result<IPCRepositoryDto<UserDeviceList>>> {
    /**
     * Gives access to the presenter's disposables and view; ListDevicesResultCallBack also reaches
     * the view through this field.
     */
    public final ListDevicesPresenter presenter;

    public ListDevicesObserver(ListDevicesPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable disposable) {
        // Adding the disposable to the presenter's disposables lets the presenter cancel an
        // in-flight load.
        this.presenter.disposables.add(disposable);
        // Loading is hidden as soon as the request is subscribed, before any answer comes back.
        this.presenter.view.hideLoading();
    }

    @Override
    public final void onSuccess(@NonNull Result<IPCRepositoryDto<UserDeviceList>> result) {
        // handleResult sends list data to ListDevicesResultCallBack.onData.
        BasePresenterV2.handleResult(result, new ListDevicesResultCallBack(this));
    }
}
