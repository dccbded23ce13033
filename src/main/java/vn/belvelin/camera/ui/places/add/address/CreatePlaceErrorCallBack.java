/*
 * Error callback for creating a place: an API error shows its message on the presenter's view,
 * while a failure without a code is not reported.
 */
package vn.belvelin.camera.ui.places.add.address;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

/**
 * Shows API error messages on the view; failures are ignored.
 */
class CreatePlaceErrorCallBack implements OnErrorCallBackApi {
    /**
     * Its view must still be set when an error arrives.
     */
    public final AddAddressPlacePresenter presenter;

    public CreatePlaceErrorCallBack(AddAddressPlacePresenter addAddressPlacePresenter) {
        presenter = addAddressPlacePresenter;
    }

    @Override
    public void onError(int errorCode, String message) {
        presenter.view.showMessage(message);
    }

    @Override
    public void onFailure(Failure failure) {

    }
}
