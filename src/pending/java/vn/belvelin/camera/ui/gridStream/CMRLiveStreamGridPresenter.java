/*
 * Holds the camera given to the grid stream screen and keeps its state in step with the view. On
 * create it hands its DisposableManager to the owner's lifecycle and renders the starting state;
 * updateCamera copies only the state from each stream event into the stored camera and renders
 * again.
 */
package vn.belvelin.camera.ui.gridStream;

import android.os.Bundle;

import b.r.l_2;

import app.camera.common.model.device.CameraDevice;
import app.camera.common.screen.grid.GridStreamView;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;
import vn.belvelin.camera.disposable.DisposableManager;

public class CMRLiveStreamGridPresenter extends BasePresenterActivity<GridStreamView> {
  public CameraDevice camera;
  public DisposableManager disposables;

  public CMRLiveStreamGridPresenter(Bundle bundle) {
    // Without a bundle, camera stays null, so onCreate needs an extras bundle carrying CAMERA.
    if (bundle != null) {
      camera = bundle.getParcelable("CAMERA");
    }
    disposables = new DisposableManager();
  }

  @Override
  public void onCreate(l_2 owner) {
    owner.getLifecycle().a(disposables);
    view.updateViewState(camera.state);
  }

  @Override
  public void onDestroy(l_2 owner) {
    super.onDestroy(owner);
    disposables = null;
    camera = null;
  }

  public void updateCamera(Object data) {
    CameraDevice cam = (CameraDevice) data;
    // Only state is copied; the stored object, which the StreamController also holds, stays the
    // same.
    camera.state = cam.state;
    view.updateViewState(camera.state);
  }
}
