/*
 * Error side of the camera-name suggestion request. A Failure is ignored, while a server error
 * reaches the presenter's view as a message followed by two empty suggestion lists.
 */
package vn.belvelin.camera.ui.addCamera.chooseName;

import java.util.ArrayList;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

/**
 * Handles an API error on the suggestion request by showing the message and clearing both lists.
 */
class NameSuggestionsErrorCallBack implements OnErrorCallBackApi {
  public final ChooseCameraNamePresenter presenter;

  public NameSuggestionsErrorCallBack(ChooseCameraNamePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Failure failure) {
  }

  @Override
  public void onError(int errorCode, String errorMessage) {
    // The message is shown first, then both lists are emptied.
    this.presenter.view.showMessage(errorMessage);
    // A new list is passed for each call, so the two show calls never share a list object.
    this.presenter.view.showNameSuggestions(new ArrayList<>());
    this.presenter.view.showInputSuggestions(new ArrayList<>());
  }
}
