/*
 * Sends a rename request for one camera and reports its progress to an UpdateNameCameraView. The
 * constructor takes the camera identifier and the current value from the Bundle. updateName calls
 * updateCameraName with that identifier and the new text, chains UpdateNameAction and
 * UpdateNameError onto the request, and subscribes. On subscribe the disposable joins the
 * presenter's composite and the view shows loading. On success the result goes to checkResult with
 * a ResultHandler.
 */
package vn.belvelin.camera.ui.setting.updateName;

import android.os.Bundle;

import app.camera.shared.network.client.ApiClientHolder;
import app.camera.shared.rx.observer.RxSingleObserver;
import app.camera.shared.ui.setting.updatename.ResultHandler;
import app.camera.shared.ui.setting.updatename.UpdateNameAction;
import app.camera.shared.ui.setting.updatename.UpdateNameCameraView;
import app.camera.shared.ui.setting.updatename.UpdateNameError;

import f.a.v.a.a_2;
import f.a.w.c_2;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class UpdateNameCameraPresenter extends BasePresenter<UpdateNameCameraView> {
    public String cameraName = "";
    public String newValue = "";

    public UpdateNameCameraPresenter(Bundle data) {
        super();
        // A null Bundle or a missing key leaves both fields as empty strings, so cameraName is
        // never null when updateName sends it.
        if (data != null) {
            this.cameraName = data.getString("CAMERA", "");
            this.newValue = data.getString("VALUE", "");
        }
    }

    public void updateName(final String value) {
        ApiClientHolder.getInstance().build().updateCameraName(cameraName, value)
            .d(new UpdateNameAction(this, value)).j(f.a.b0.a_2.c).h(a_2.a())
            .e(new UpdateNameError(this)).a(new RxSingleObserver() {
            @Override
            public void onSubscribe(c_2 d) {
                UpdateNameCameraPresenter.this.addIntoComposite(d);
                UpdateNameCameraPresenter.this.getView().showLoading();
            }

            @Override
            public void onSuccess(Object value) {
                l.z.a.c_2 updateNameCameraResult = (l.z.a.c_2) value;
                super.onSuccess(updateNameCameraResult);
                UpdateNameCameraPresenter.this.checkResult(updateNameCameraResult, new ResultHandler(this));
            }
        });
    }
}
