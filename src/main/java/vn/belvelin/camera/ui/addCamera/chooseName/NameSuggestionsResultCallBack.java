/*
 * Builds the suggestion screen's two lists from the response in onData. Each
 * CameraNameSuggestResponse becomes a row through toNameSuggestion, and the input list holds the
 * single manual entry row.
 */
package vn.belvelin.camera.ui.addCamera.chooseName;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.server.camera.CameraNameSuggestResponse;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;
import vn.belvelin.camera.ui.addCamera.fml.listPlace.InputPlaceLocal;

/**
 * Turns the suggestion response into name rows plus one manual input row.
 */
class NameSuggestionsResultCallBack implements OnResultApiCallBack<CameraNameSuggestResponse> {
  public final ChooseCameraNamePresenter presenter;

  public NameSuggestionsResultCallBack(ChooseCameraNamePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(Object data, String message) {
  }

  @Override
  public void onData(List datas) {
    // A null list shows empty rows; no input row is added in this case.
    if (datas == null) {
      this.presenter.view.showNameSuggestions(new ArrayList<>());
      this.presenter.view.showInputSuggestions(new ArrayList<>());
    } else {
      ArrayList<InputPlaceLocal> localData = new ArrayList<>();
      // Exactly one manual input row, titled from resources, is shown whenever data arrives.
      localData.add(new InputPlaceLocal(this.presenter.context.getString(R.string.title_input_camera_name), true));
      ArrayList nameSuggestions = new ArrayList<>();
      // The cast is unchecked, so an element of another type throws ClassCastException here. For
      // example, three responses give three name rows plus one input row, and an empty non-null
      // list gives no name rows but still the input row.
      for (CameraNameSuggestResponse data : (List<CameraNameSuggestResponse>) datas) {
        nameSuggestions.add(data.toNameSuggestion());
      }
      // The name list is sent to the view before the input list.
      this.presenter.view.showNameSuggestions(nameSuggestions);
      this.presenter.view.showInputSuggestions(localData);
    }
  }

  @Override
  public void onSuccess(Object data) {
  }

  @Override
  public void onFinished(Object data) {
  }

  @Override
  public void onMessage(String message, int total, List datas) {
  }
}
