/*
 * Receives a single place-list response for a ResultPresenter and passes it through the
 * presenter's result handler. It shows the places only when the handler reports list data; the
 * other outcomes are ignored.
 */
package vn.belvelin.camera.ui.result;

import io.reactivex.disposables.Disposable;

import java.util.List;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.remote.entities.dto.main.PlaceInfoDto;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

class ResultPresenterPlaceObserver extends DisposingMaybeObserver<Result<IPCRepositoryDto<PlaceInfoDto>>> {
    public final ResultPresenter presenter;

    public ResultPresenterPlaceObserver(final ResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Result<IPCRepositoryDto<PlaceInfoDto>> result) {
        this.presenter.handleResult(result, (OnResultApiCallBack<PlaceInfoDto>) new OnResultApiCallBack<PlaceInfoDto>() {
            @Override
            public void onFinished(final Object placeInfoDto) {
            }

            @Override
            public void onResult(final Object placeInfoDto, final String s) {
            }

            // The list itself is not handed to the view, because showPlaces takes no arguments.
            @Override
            public void onData(final List<PlaceInfoDto> list) {
                (ResultPresenterPlaceObserver.this.presenter.view).showPlaces();
            }

            @Override
            public void onMessage(final String s, final int n, final List<PlaceInfoDto> list) {
            }

            public void onSuccess(final Object placeInfoDto) {
            }
        });
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        // Adding the subscription to the presenter's disposables ties its lifetime to the
        // presenter's. Loading is hidden as soon as the request is subscribed, before any result
        // arrives.
        this.presenter.disposables.add(disposable);
        (this.presenter.view).hideLoading();
    }
}
