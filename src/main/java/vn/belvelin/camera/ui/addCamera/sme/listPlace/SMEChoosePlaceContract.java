/*
 * Contract between the SME place-choosing screen and its presenter. The view shows headers, a
 * place list with a default index, footer items and local-input rows. The presenter takes the
 * camera request, the chosen place and the place name, and decides where continuing leads.
 */
package vn.belvelin.camera.ui.addCamera.sme.listPlace;

import java.util.ArrayList;

import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest;
import vn.belvelin.camera.presentation.base.IPresenter;
import vn.belvelin.camera.presentation.core.v2.IView;

/**
 * Specifies the contract between the view and the presenter.
 */
public interface SMEChoosePlaceContract {

  interface View extends IView {
    void showHeaders(ArrayList headers);
    void setPlaceSelected(boolean selected);
    void showPlaceChooser();
    void showPlaces(int defaultPlace, ArrayList places);

    void setFooterVisible(boolean visible);
    void showFooterItems(ArrayList items);

    void navigateToAddPlaceName();

    void showLocalInput(ArrayList localInputs);
  }

  interface Presenter extends IPresenter {
    void setCameraInfoRequest(AddCameraInfoRequest cameraInfoRequest);
    void setPlaceName(String text);
    void selectPlace(String placeId);
    void onContinue();
  }
}
