/*
 * Host hook that AddAddressPlaceFragment calls once the place address is saved.
 */
package vn.belvelin.camera.ui.places.add.address;

public interface AddAddressPlaceCallback {
    void onAddressAdded();
}
