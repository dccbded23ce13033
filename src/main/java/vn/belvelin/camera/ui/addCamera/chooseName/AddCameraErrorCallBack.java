/*
 * Error side of the add-camera request, bound to one ChooseCameraNamePresenter. A server error
 * shows its message on that presenter's view, and a Failure changes nothing.
 */
package vn.belvelin.camera.ui.addCamera.chooseName;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

/**
 * Shows the API error message for a failed add request.
 */
class AddCameraErrorCallBack implements OnErrorCallBackApi {
  public final ChooseCameraNamePresenter presenter;

  public AddCameraErrorCallBack(ChooseCameraNamePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Failure failure) {
  }

  @Override
  public void onError(int errorCode, String errorMessage) {
    this.presenter.view.showErrorMessage(errorMessage);
  }
}
