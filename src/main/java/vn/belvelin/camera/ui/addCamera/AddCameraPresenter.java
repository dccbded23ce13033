/*
 * Presenter for the add-camera screen that picks which view to show on start and exposes the
 * request it was built with. start sends users with full permission to the camera-added view and
 * all other users to the add-camera form. destroy drops the request, so getRequest returns null
 * afterwards and both serial accessors throw NullPointerException.
 */
package vn.belvelin.camera.ui.addCamera;

import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;

public class AddCameraPresenter implements AddCameraContract.Presenter {
    public final AddCameraContract.View view;
    public AddCameraInfoRequest request;

    public AddCameraPresenter(AddCameraContract.View view, AddCameraInfoRequest request) {
        this.view = view;
        this.request = request;
    }

    @Override
    public final String getSerial() {
        return request.port;
    }

    @Override
    public final void setSerial(String serial) {
        request.username = serial;
    }

    @Override
    public final void start() {
        boolean fullPermission = FUserFactory.getInstance().isFullPermission();

        if (fullPermission) {
            view.showCameraAdded();
        } else {
            view.showAddCameraForm();
        }
    }

    @Override
    public final void destroy() {
        request = null;
    }

    @Override
    public final AddCameraInfoRequest getRequest() {
        return request;
    }
}
