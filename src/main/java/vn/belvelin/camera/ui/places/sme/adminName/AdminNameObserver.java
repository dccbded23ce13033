/*
 * Receives the filtered share-place reply for the admin-name screen and tells the host the
 * outcome. Subscribing adds the disposable to the presenter and shows loading. Only the onResult
 * branch of handleResult acts.
 */
package vn.belvelin.camera.ui.places.sme.adminName;

import io.reactivex.disposables.Disposable;

import retrofit2.adapter.rxjava2.Result;

import java.util.List;

import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

class AdminNameObserver extends DisposingMaybeObserver<Result<IPCRepositoryDto<Object>>> {
    private final AdminNamePresenter presenter;

    AdminNameObserver(AdminNamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
        presenter.view.showLoading();
    }

    @Override
    public void onSuccess(Result<IPCRepositoryDto<Object>> result) {
        BasePresenterV2.handleResult(result, new OnResultApiCallBack<Object>() {
            @Override
            public void onResult(Object data, String message) {
                // Passes the server message and whether the flow began from contacts to the host.
                // This expects the host to be attached and to implement AdminNameCallback, since
                // callback is set only then.
                presenter.view.callback.onAdminNameUpdated(message, presenter.fromContactList);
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
