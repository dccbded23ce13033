/*
 * Defines both sides of the camera-naming step. The presenter holds the camera info whose name is
 * being chosen, checks the name and submits it. The view shows the suggestion and input rows and
 * reports each kind of add-camera failure through its own method.
 */
package vn.belvelin.camera.ui.addCamera.chooseName;

import java.util.ArrayList;

import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest;
import vn.belvelin.camera.presentation.base.IPresenter;
import vn.belvelin.camera.presentation.core.v2.IView;
import vn.belvelin.camera.ui.addCamera.fml.listPlace.InputPlaceLocal;

public interface ChooseCameraNameContract {

    interface Presenter extends IPresenter {

        void setName(String name);

        boolean isNameValid();

        void submitCamera();

        void setCameraInfo(AddCameraInfoRequest data);
    }

    interface View extends IView {
        void showNameSuggestions(ArrayList data);

        void showInputSuggestions(ArrayList<InputPlaceLocal> data);

        void showErrorMessage(String message);

        void showCameraStatusError();

        void showNonWifiCamera();

        void showCameraOwnedByOther();

        void showCameraInUse();
    }
}
