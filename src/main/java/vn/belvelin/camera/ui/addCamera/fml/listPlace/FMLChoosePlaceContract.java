/*
 * Links the place-choosing screen and its presenter. The view shows headers, input rows, new and
 * existing places, and two validation messages. The presenter holds an AddCameraInfoRequest,
 * stores a serial and name in it, and checks them.
 */
package vn.belvelin.camera.ui.addCamera.fml.listPlace;

import java.util.ArrayList;

import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest;
import vn.belvelin.camera.presentation.base.IPresenter;
import vn.belvelin.camera.presentation.core.v2.IView;

public interface FMLChoosePlaceContract {
    interface View extends IView {
        /**
         * The lists are raw types. PresenterCallback sends HeaderObj entries here and
         * InputPlaceLocal entries to the input and new-place methods.
         */
        void showHeader(ArrayList headers);

        void showInputPlace(ArrayList inputPlaces);

        void showNewPlaces(ArrayList newPlaces);

        void showUpdatePlaces(ArrayList updatePlaces);

        void showNameRequired();

        void showPlaceNameError();
    }

    interface Presenter extends IPresenter {
        void setPlaceInfo(String serial, String name);

        boolean isPlaceEmpty();

        void clearPlaceName();

        void validateInput();

        void setRequest(AddCameraInfoRequest requestInput);
    }
}
