/*
 * The fragment implements View and receives the places and the move-on signal. The presenter
 * implements Presenter and holds the shared request that selectPlace writes into.
 */
package vn.belvelin.camera.ui.addCamera.sme.searchPlace;

import java.util.ArrayList;

import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest;
import vn.belvelin.camera.presentation.base.IPresenter;
import vn.belvelin.camera.presentation.core.v2.IView;

/**
 * Contract between the place search screen and its presenter in the add-camera flow.
 */
public interface SearchPlaceContract {

  interface View extends IView {
    /**
     * Receives every place of the user as PlaceInfoSearch items; an empty list when loading fails.
     */
    void showPlaces(ArrayList places);

    /**
     * Sent after a place is chosen; the fragment passes it on to the host as onAuthChanged(false).
     */
    void showPlaceChooser();
  }

  interface Presenter extends IPresenter {
    void setCameraInfoRequest(AddCameraInfoRequest cameraInfoRequest);

    /**
     * Stores the place id and its name on the shared request, then moves on.
     */
    void selectPlace(String placeId);
  }
}
