/*
 * Rx observer for the revoke request of one device. It carries that device so the result callback
 * can tell whether it is the one in use. On subscribe it registers the disposable and hides
 * loading; on success it hands the Result to handleResult with a RevokeDeviceResultCallBack.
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
 * Observes the revoke request for one device and registers its disposable.
 */
class RevokeDeviceObserver extends DisposingMaybeObserver<Result<IPCRepositoryDto<Object>>> {
    /**
     * Read later by RevokeDeviceResultCallBack through its observer field, for isCurrent and
     * deviceName.
     */
    public final UserDeviceList device;
    public final ListDevicesPresenter presenter;

    public RevokeDeviceObserver(ListDevicesPresenter presenter, UserDeviceList device) {
        super();
        this.presenter = presenter;
        this.device = device;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable disposable) {
        // Registering the disposable lets the presenter cancel the revoke.
        this.presenter.disposables.add(disposable);
        // Loading is hidden at subscription time, before the server answers.
        this.presenter.view.hideLoading();
    }

    @Override
    public final void onSuccess(@NonNull Result<IPCRepositoryDto<Object>> result) {
        BasePresenterV2.handleResult(result, new RevokeDeviceResultCallBack(this));
    }
}
