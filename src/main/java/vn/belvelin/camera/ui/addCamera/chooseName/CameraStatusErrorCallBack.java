/*
 * Both error methods are empty, so neither a Failure nor a server error from the status check
 * changes the view.
 */
package vn.belvelin.camera.ui.addCamera.chooseName;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

/**
 * Status-check errors are ignored here; the filter still applies the error check.
 */
class CameraStatusErrorCallBack implements OnErrorCallBackApi {
  @Override
  public void onFailure(Failure failure) {
  }

  @Override
  public void onError(int errorCode, String errorMessage) {
  }
}
