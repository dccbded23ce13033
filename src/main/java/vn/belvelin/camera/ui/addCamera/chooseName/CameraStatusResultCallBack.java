/*
 * Turns one camera status response into exactly one of three view calls, reading the response only
 * in onResult.
 */
package vn.belvelin.camera.ui.addCamera.chooseName;

import java.util.List;

import vn.belvelin.camera.data.remote.entities.dto.camera.CameraStatusDto;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * Chooses which host error to show from the camera status response.
 */
class CameraStatusResultCallBack implements OnResultApiCallBack<CameraStatusDto> {
  public final ChooseCameraNamePresenter presenter;

  public CameraStatusResultCallBack(ChooseCameraNamePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(Object data, String message) {
    // The data is cast without a type check, so it must be a CameraStatusDto or null.
    CameraStatusDto status = (CameraStatusDto) data;
    // A non-null response must also carry a status, since getStatus() is unboxed directly below.
    // For example, status 1 with reset set still shows owned-by-other, while status 0 with reset
    // set shows in-use.
    if (status != null) {
      // Status 1 takes priority over the reset flag; any other case, or no status, goes to the
      // status error.
      if (status.getStatus().intValue() == 1) {
        this.presenter.view.showCameraOwnedByOther();
      } else if (status.isReset()) {
        this.presenter.view.showCameraInUse();
      } else this.presenter.view.showCameraStatusError();
    } else this.presenter.view.showCameraStatusError();
  }

  @Override
  public void onData(List datas) {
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
