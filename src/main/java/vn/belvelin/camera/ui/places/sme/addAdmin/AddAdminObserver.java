package vn.belvelin.camera.ui.places.sme.addAdmin;

import io.reactivex.disposables.Disposable;

import retrofit2.adapter.rxjava2.Result;

import java.util.List;

import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * Receives the add-admin response on the main thread and passes the server message on to the host
 * callback.
 */
class AddAdminObserver extends DisposingMaybeObserver<Result<IPCRepositoryDto<Object>>> {
    private final AddAdminPresenter presenter;

    AddAdminObserver(AddAdminPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
        // Loading is shown as soon as the request is subscribed.
        presenter.view.showLoading();
    }

    @Override
    public void onSuccess(Result<IPCRepositoryDto<Object>> result) {
        BasePresenterV2.handleResult(result, new OnResultApiCallBack<Object>() {
            @Override
            public void onResult(Object data, String message) {
                // callback is read without a null check, so the host has to still be attached when
                // the response arrives. The host goes back to the place details, which show the
                // message saved with the admin.
                presenter.view.callback.showError(message);
            }

            @Override
            public void onFinished(Object data) {
            }

            @Override
            public void onData(List list) {
            }

            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onMessage(String message, int total, List list) {
            }
        });
    }
}
