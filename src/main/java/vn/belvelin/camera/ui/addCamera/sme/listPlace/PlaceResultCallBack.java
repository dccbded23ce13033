/*
 * Success handler for the place-list request. onMessage turns each PlaceInfoResponse into a
 * PlaceInfo, picks the first owned place as the default and rebuilds every view section of the
 * presenter. It writes the presenter's empty flag, which onContinue reads, and stores the chosen
 * id through selectPlace. The other callbacks do nothing.
 */
package vn.belvelin.camera.ui.addCamera.sme.listPlace;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.data.model.local.FooterObjSme;
import vn.belvelin.camera.data.model.server.place.PlaceInfoResponse;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;
import vn.belvelin.camera.ui.addCamera.fml.listPlace.InputPlaceLocal;

class PlaceResultCallBack implements OnResultApiCallBack<PlaceInfoResponse> {
  public final SMEChoosePlacePresenter presenter;

  @Override
  public final void onMessage(String message, int code, List data) {
    // A null list is handled like an empty one and produces the empty-screen layout below.
    if (data == null) {
      data = new ArrayList<>();
    }
    // Stays -1 when no entry is owned, and that value is passed to showPlaces.
    int defIndex = -1;
    boolean place = false;
    ArrayList<Object> displayPlaces = new ArrayList();
    int i = 0;
    while (i < data.size()) {
      boolean needAutoSelect;
      PlaceInfoResponse placeInfoResponse;
      PlaceInfoResponse.PlaceInfo placeInfo;
      placeInfoResponse = (PlaceInfoResponse) data.get(i);
      // Stops at the first entry without a place id; items built so far are never shown and the view
      // is left unchanged.
      if (!placeInfoResponse.hasPlaceId()) return;

      // selectPlace writes the chosen id into cameraInfoRequest.serial, so once a non-empty id is
      // chosen, later entries in this loop take this branch with that id.
      if (this.presenter.cameraInfoRequest != null && StringUtils.isNotEmpty(this.presenter.cameraInfoRequest.serial)) {
        // Only the first entry is asked to auto-select, in either branch.
        if (i == 0) needAutoSelect = true;
        else needAutoSelect = false;
        placeInfo = placeInfoResponse.toPlaceInfoForUser(this.presenter.cameraInfoRequest.serial, needAutoSelect);
      } else {
        if (i == 0) needAutoSelect = true;
        else needAutoSelect = false;
        placeInfo = placeInfoResponse.toPlaceInfoForCurrentUser(needAutoSelect);
      }
      displayPlaces.add(placeInfo);
      boolean selectedPlace = place;
      // Only the first owned entry is selected: with owners false, true, true, defIndex becomes 1
      // and selectPlace runs once.
      if (!place) {
        selectedPlace = placeInfo.owner;
        if (placeInfo.owner) {
          selectedPlace = true;
          this.presenter.selectPlace(placeInfo.placeId);
          defIndex = i;
        }
      }
      i++;
      place = selectedPlace;
    }
    int defaultPlaceIndex = defIndex;
    int cameraItemSize = displayPlaces.size();
    this.presenter.empty = cameraItemSize == 0;

    ArrayList<Object> headerModels = new ArrayList();
    headerModels.add(new HeaderObj(100, (cameraItemSize == 0) ? R.string.title_fragment_place_name : R.string.title_frag_place_list));

    this.presenter.view.showHeaders(headerModels);
    this.presenter.view.showPlaces(defaultPlaceIndex, displayPlaces);

    ArrayList<Object> footerModels = new ArrayList();
    // The footer entry appears only when places exist, and the local input only when none exist.
    if (cameraItemSize != 0)
      footerModels.add(new FooterObjSme(this.presenter.context.getString(R.string.txt_add_a_new_place)));
    this.presenter.view.showFooterItems(footerModels);

    ArrayList<Object> localInputModels = new ArrayList();
    // The flag passed to InputPlaceLocal is true only when the response code equals 1200.
    if (cameraItemSize == 0) localInputModels.add(new InputPlaceLocal((code == 1200)));
    this.presenter.view.showLocalInput(localInputModels);

    this.presenter.view.setFooterVisible((cameraItemSize != 0));
    // True only if an owned entry was found.
    this.presenter.view.setPlaceSelected(place);
  }

  @Override
  public final void onSuccess(Object data) {
  }

  @Override
  public final void onFinished(Object response) {
  }

  @Override
  public final void onResult(Object data, String message) {
  }

  @Override
  public final void onData(List data) {
  }

  public PlaceResultCallBack(SMEChoosePlacePresenter presenter) {
    this.presenter = presenter;
  }
}
