/*
 * Handles the server's reply to a check on a phone number for this place. It either shares the
 * place with that number at once or hands the number to the host. onSubscribe registers the
 * disposable with the presenter and shows loading. onSuccess passes the reply through
 * BasePresenterV2.handleResult, and only the onSuccess branch acts. When the reply carries a
 * non-empty name, a second chain sends sharePlace, saves the admin, filters errors with
 * AddAdminResultFilter and ends in AddAdminObserver.
 */
package vn.belvelin.camera.ui.places.sme.addAdmin;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.adapter.rxjava2.Result;

import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.belvelin.camera.data.model.server.sme.EPlaceCheckSharer;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;

class AddAdminCheckObserver extends DisposingMaybeObserver<Result<IPCRepositoryDto<EPlaceCheckSharer>>> {
    private final AddAdminPresenter presenter;
    private final String phone;

    AddAdminCheckObserver(AddAdminPresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Putting the disposable in the presenter's disposables ties this request to the
        // presenter, so it can be cancelled with the presenter's other work.
        presenter.disposables.add(disposable);
        presenter.view.showLoading();
    }

    @Override
    public void onSuccess(@NonNull Result<IPCRepositoryDto<EPlaceCheckSharer>> checkAdminPlaceResponseDto) {

        BasePresenterV2.handleResult(checkAdminPlaceResponseDto, new OnResultApiCallBack<EPlaceCheckSharer>() {
            @Override
            public void onSuccess(Object object) {
                EPlaceCheckSharer data = (EPlaceCheckSharer) object;
                AddAdminFragment view = presenter.view;
                final String name = data.name;
                if (!name.isEmpty()) {
                    // The phone already has a name on the server: add it as admin right away.
                    AddAdminPresenter addAdminPresenter = (AddAdminPresenter) view.presenter;
                    // The one-second timer delays the share call. doAfterSuccess sits before
                    // observeOn, so saveAdmin runs before the hop to the main thread. filter turns
                    // the Single into a Maybe. When AddAdminResultFilter rejects the reply, the
                    // Maybe completes empty and AddAdminObserver.onSuccess is never called. With
                    // kind 1, a rejected reply only shows a snackbar. The request sends the stored
                    // phone, the fixed "84" string and the name from the server.
                    Single.timer(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.computation())
                            .flatMap(delay -> RestApiFactory.getInstance().getClient().sharePlace(addAdminPresenter.placeId, phone, "84", name))
                            .doAfterSuccess(result -> AddAdminPresenter.saveAdmin(addAdminPresenter, phone, name, result))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .filter(new AddAdminResultFilter(addAdminPresenter, 1))
                            .subscribe(new AddAdminObserver(addAdminPresenter));
                } else {
                    // An empty name sends no request here. The host gets the phone and the place
                    // id and continues the flow itself.
                    view.callback.addAdmin(phone, ((AddAdminPresenter) view.presenter).placeId);
                }
            }

            @Override
            public void onFinished(Object data) {
            }

            @Override
            public void onData(List list) {
            }

            @Override
            public void onMessage(String message, int total, List list) {
            }

            @Override
            public void onResult(Object data, String message) {
            }
        });

    }
}
