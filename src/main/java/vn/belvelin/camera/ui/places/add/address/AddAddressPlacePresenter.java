/*
 * Holds the place name fixed at construction, plus the address and province that the fragment sets
 * before each createPlace request.
 */
package vn.belvelin.camera.ui.places.add.address;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class AddAddressPlacePresenter extends BasePresenterV2<AddAddressPlaceView> {
    public String province;
    public String address;
    public final String placeName;

    public AddAddressPlacePresenter(String placeName) {
        this.placeName = placeName;
    }

    // Checks the create-place result, reporting API errors through the view.
    public static boolean handleResultError(AddAddressPlacePresenter presenter, Result result) {
        // Returns handleApiError's verdict, passing a CreatePlaceErrorCallBack bound to this
        // presenter.
        return presenter.handleApiError(result, new CreatePlaceErrorCallBack(presenter));
    }
}
