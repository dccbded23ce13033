/*
 * Subscribes to the Wi-Fi change request and passes each result to handleResult, along with a
 * ChangeWifiResultCallBack bound to this observer. That callback reaches the presenter's view
 * through the presenter field. The subscription is put into the presenter's disposables, so
 * clearing those ends the request.
 */
package vn.belvelin.camera.ui.wifi.config.addPassWordWiFi;

import io.reactivex.disposables.Disposable;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingObserver;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

/**
 * Observer for the change request; the subscription is added to the presenter's disposables.
 */
class ChangeWifiObserver extends DisposingObserver<Result<IPCRepositoryDto<Object>>> {
    public final AddPassWordWiFiPresenter presenter;

    public ChangeWifiObserver(AddPassWordWiFiPresenter addPassWordWiFiPresenter) {
        this.presenter = addPassWordWiFiPresenter;
    }


    @Override
    public final void onSubscribe(Disposable d) {
        // The subscription is added before anything else, so the request can be cancelled from the
        // moment it subscribes.
        this.presenter.disposables.add(d);
        // Loading is hidden as soon as the request subscribes, not when it finishes.
        this.presenter.view.hideLoading();
    }

    @Override
    public final void onNext(Result<IPCRepositoryDto<Object>> response) {
        // A new callback is made for each response. It holds only this observer and reaches the
        // presenter through it.
        BasePresenterV2.handleResult(response, new ChangeWifiResultCallBack(this));
    }
}
