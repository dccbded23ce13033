/*
 * Reads an optional CAMERA parcelable from its construction Bundle; camera stays null if the
 * bundle is null or lacks that key.
 */
package vn.belvelin.camera.ui.managementPlace.add.yourPlaceName;

import android.os.Bundle;

import mobile.camera.app.data.model.camera.CameraModel;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class AddYourPlaceNamePresenter extends BasePresenter {
    public CameraModel camera = null;
    public AddYourPlaceNamePresenter(Bundle bundle) {
        if(bundle != null)
            camera = bundle.getParcelable("CAMERA");
    }
}
