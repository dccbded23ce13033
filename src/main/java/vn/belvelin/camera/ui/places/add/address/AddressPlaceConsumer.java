/*
 * One Consumer class serves the three steps of the create-place subscription, chosen by action:
 * handling the Result, telling the view, or passing the error to the presenter.
 */
package vn.belvelin.camera.ui.places.add.address;

import io.reactivex.functions.Consumer;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public final class AddressPlaceConsumer implements Consumer {
    // 0: store the created place, 1: notify the view, otherwise: report the error
    public final int action;
    public final AddAddressPlacePresenter presenter;

    public AddressPlaceConsumer(AddAddressPlacePresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        switch (action) {
            case 0: {
                // Action 0 must sit in doOnSuccess, where value is the Result; anywhere else this
                // cast fails.
                Result result = (Result) value;
                BasePresenterV2.handleResult(result, new CreatePlaceResultCallBack(presenter));
                return;
            }
            case 1: {
                presenter.view.onAddressSaved();
                return;
            }
            default: {
                // Any action other than 0 or 1 treats value as a Throwable, so it belongs only in
                // the error slot of subscribe.
                presenter.onError((Throwable) value);
                break;
            }
        }
    }
}
