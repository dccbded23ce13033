/*
 * The final subscriber of the nearby Wi-Fi list load. It registers its subscription with the
 * presenter's disposables, hides the loading view at once and asks the view to redraw. The
 * response is not read here. It only triggers updateLists on whatever the presenter's lists hold
 * by then.
 */
package vn.belvelin.camera.ui.wifi.config.listAroundWiFi;

import io.reactivex.disposables.Disposable;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.server.SettingCameraWifiList;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;

/**
 * Final step of the list load; updates the view only for responses that isResultSuccessful let
 * through.
 */
class WifiListObserver extends DisposingMaybeObserver<Result<IPCRepositoryDto<SettingCameraWifiList>>> {
    public final ListWifiAroundPresenter presenter;

    public WifiListObserver(ListWifiAroundPresenter listWifiAroundPresenter) {
        this.presenter = listWifiAroundPresenter;
    }


    @Override
    public final void onSubscribe(Disposable d) {
        // Added first, so clearing the presenter's disposables cancels the load.
        this.presenter.disposables.add(d);
        // Loading is hidden as soon as the load subscribes.
        this.presenter.view.hideLoading();
    }

    @Override
    public final void onSuccess(Result<IPCRepositoryDto<SettingCameraWifiList>> response) {
        // Redraw only; the response content is not used.
        this.presenter.view.updateLists();
    }
}
