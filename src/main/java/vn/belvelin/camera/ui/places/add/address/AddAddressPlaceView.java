/*
 * View contract whose onAddressSaved runs on the main thread after a place is created.
 */
package vn.belvelin.camera.ui.places.add.address;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface AddAddressPlaceView extends IView {
    void onAddressSaved();
}
