/*
 * Result handler for the add-camera flow that acts only in onData and never reads the list it is
 * given. It takes serial, username and cameraId from the presenter's request, installs them as the
 * FUserFactory singleton's place, then empties the Room camera table.
 */
package vn.belvelin.camera.ui.addCamera.chooseName;

import java.util.List;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest;
import vn.belvelin.camera.data.model.server.CameraInfoAddRequest;
import vn.belvelin.camera.data.modelV16.factory.internal.Place;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * After a successful add, stores the new place and clears the cached camera table.
 */
class AddedCameraPlaceCallBack implements OnResultApiCallBack<CameraInfoAddRequest> {
  public final ChooseCameraNamePresenter presenter;

  public AddedCameraPlaceCallBack(ChooseCameraNamePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(Object data, String message) {
  }

  @Override
  public void onData(List datas) {
    FUserFactory factory = FUserFactory.getInstance();
    AddCameraInfoRequest cameraInfo = this.presenter.cameraInfo;
    // serial and username are the fields that SearchPlacePresenter.selectPlace fills with the
    // place id and the place name.
    Place place = new Place(cameraInfo.serial, cameraInfo.username, cameraInfo.cameraId);
    // The place is replaced under the factory's lock.
    synchronized (factory.lock) {
      factory.place = place;
    }
    // The table is cleared only after the lock is released.
    DbProvider.getInstance().getCameraV2Dao().clearAll();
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
