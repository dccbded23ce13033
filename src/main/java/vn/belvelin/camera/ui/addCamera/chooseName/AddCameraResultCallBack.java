/*
 * Handles the add-camera response for ChooseCameraNamePresenter, acting only in onResult. A null
 * response shows the message, and a non-Wi-Fi camera goes to the non-Wi-Fi view. A Wi-Fi camera
 * starts a status request whose filter, result and error all go back through PresenterCallback
 * objects bound to the same presenter.
 */
package vn.belvelin.camera.ui.addCamera.chooseName;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.belvelin.camera.data.model.server.CameraInfoAddRequest;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.data.remote.entities.SerialsBody;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * After adding, checks the camera's status only for Wi-Fi cameras.
 */
class AddCameraResultCallBack implements OnResultApiCallBack<CameraInfoAddRequest> {
  public final ChooseCameraNamePresenter presenter;

  public AddCameraResultCallBack(ChooseCameraNamePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(Object data, String message) {
    CameraInfoAddRequest request = (CameraInfoAddRequest) data;
    if (request == null) this.presenter.view.showErrorMessage(message);
    else {
      if (request.isWifi) {
        // The response's serial is stored as the port and sent as the only item in the status
        // request.
        this.presenter.cameraInfo.port = request.serial;
        // The serial is copied into an ArrayList, so SerialsBody gets a mutable list holding
        // exactly one serial.
        SerialsBody body = new SerialsBody(new ArrayList<>(Collections.singletonList(this.presenter.cameraInfo.port)));
        // Raw Single, filled by one of the two services below. The chain built from it waits 100
        // ms, works on the io scheduler and delivers on the main thread, where the callbacks may
        // touch the view.
        Single result;
        // Users with full permission query the family service and all others the enterprise
        // service; both calls take the same body.
        if (FUserFactory.getInstance().isFullPermission()) {
          result = this.presenter.familyService.checkCameraStatusV2(body);
        } else {
          result = this.presenter.enterpriseService.getCameraStatusV2(body);
        }
        // Status check: filter kind 2, result kind 5, error kind 6.
        this.presenter.addDisposable(result
                .delay(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new PresenterCallback(this.presenter, 2))
                .subscribe(
                        new PresenterCallback(this.presenter, 5),
                        new PresenterCallback(this.presenter, 6)
                )
        );
      } else this.presenter.view.showNonWifiCamera();
    }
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
