/*
 * Presenter over AddAddressView holding only two public strings, address and district, null until
 * assigned.
 */
package vn.belvelin.camera.ui.managementPlace.add.address;

import mobile.camera.app.ui.place.add.address.AddAddressView;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class AddAddressPlacePresenter extends BasePresenter<AddAddressView> {

    public String address;
    public String district;

}
