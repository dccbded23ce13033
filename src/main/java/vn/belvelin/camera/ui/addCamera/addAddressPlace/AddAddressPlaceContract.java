/*
 * Pairs the add-address screen with its logic: the presenter collects address text, note text and
 * camera info, creates a place, and reports back through one of the View's two completion
 * callbacks.
 */
package vn.belvelin.camera.ui.addCamera.addAddressPlace;

import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest;
import vn.belvelin.camera.presentation.base.IPresenter;
import vn.belvelin.camera.presentation.core.v2.IView;

public interface AddAddressPlaceContract {
    interface View extends IView {
        void onPlaceCreatedFamily();
        void onPlaceCreatedEnterprise();
    }

    interface Presenter extends IPresenter {
        void setNote(String note);
        void setAddress(String password);
        void createPlace();
        void setCameraInfo(AddCameraInfoRequest cameraInfo);
    }
}
