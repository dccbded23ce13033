/*
 * Passes each `Result` to `BasePresenterV2.handleResult` with a `SwitchPlaceResultCallBack` built
 * for the stored place id.
 */
package vn.belvelin.camera.ui.places.places;

import io.reactivex.functions.Consumer;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public final class PlaceResultConsumer implements Consumer {
    public final EPlaceListPresenter presenter;
    public final String placeId;

    @Override
    public final void accept(Object value) {
        Result result = (Result) value;
        // Only forces a `NullPointerException` when `presenter` is null; the returned class is
        // unused.
        presenter.getClass();
        BasePresenterV2.handleResult(result, new SwitchPlaceResultCallBack(placeId));
    }

    public PlaceResultConsumer(EPlaceListPresenter presenter, String placeId) {
        this.presenter = presenter;
        this.placeId = placeId;
    }
}
