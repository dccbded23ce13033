/*
 * Drives the naming step. It keeps the camera info passed from the fragment and writes the typed
 * or chosen name into its cameraId. start and submitCamera each call either the family or the
 * enterprise service, depending on the user's permission flag. They run the call on the io
 * scheduler and handle the result on the main thread, with PresenterCallback instances doing the
 * filtering and the result or error handling. destroy clears every reference, so the presenter
 * cannot be used again afterwards.
 */
package vn.belvelin.camera.ui.addCamera.chooseName;

import android.content.Context;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest;
import vn.belvelin.camera.data.model.server.request.CameraAddRequest;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise;
import vn.belvelin.camera.data.remote.service.AppServiceFamily;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class ChooseCameraNamePresenter extends BasePresenterV2<ChooseCameraNameContract.View> implements ChooseCameraNameContract.Presenter {
    public Context context;
    public AddCameraInfoRequest cameraInfo;
    public AppServiceFamily familyService;
    public AppServiceEnterprise enterpriseService;

    public ChooseCameraNamePresenter(
            Context context,
            ChooseCameraNameContract.View view,
            AppServiceFamily familyService,
            AppServiceEnterprise enterpriseService
    ) {
        this.context = context;
        this.view = view;
        this.familyService = familyService;
        this.enterpriseService = enterpriseService;
    }

    @Override
    public void setName(String name) {
        // The name is stored as cameraId. setCameraInfo must have been called first, or this
        // dereferences null.
        this.cameraInfo.cameraId = name;
    }

    @Override
    public boolean isNameValid() {
        // isNotEmpty does not trim. A null or "" name is invalid, but " " counts as valid.
        return StringUtils.isNotEmpty(this.cameraInfo.cameraId);
    }

    @Override
    public void submitCamera() {
        this.view.hideLoading();
        Single result;
        if (FUserFactory.getInstance().isFullPermission()) {
            // The request carries the serial and MAC address from the camera info, plus the chosen
            // name.
            result = this.familyService.addCamera(new CameraAddRequest(cameraInfo.serial, cameraInfo.cameraId, cameraInfo.macAddress));
        } else {
            result = this.enterpriseService.addCamera(new CameraAddRequest(cameraInfo.serial, cameraInfo.cameraId, cameraInfo.macAddress));
        }
        addDisposable(result
                .doOnSuccess(new PresenterCallback(this, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new PresenterCallback(this, 1))
                .subscribe(
                        new PresenterCallback(this, 3),
                        new PresenterCallback(this, 4)
                )
        );
    }

    @Override
    public void destroy() {
        this.context = null;
        this.cameraInfo = null;
        this.familyService = null;
        this.enterpriseService = null;
        this.view = null;
    }

    @Override
    public void setCameraInfo(AddCameraInfoRequest data) {
        this.cameraInfo = data;
    }

    @Override
    public void start() {
        this.view.hideLoading();
        Single result;
        if (FUserFactory.getInstance().isFullPermission()) {
            // The same "owner" argument is sent to whichever service the permission flag selects.
            result = this.familyService.getCameraNameSuggestions("owner");
        } else {
            result = this.enterpriseService.getCameraNameSuggestions("owner");
        }

        addDisposable(result
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new PresenterCallback(this, 0))
                .subscribe(
                        new PresenterCallback(this, 0),
                        new PresenterCallback(this, 1)
                )
        );
    }

    @Override
    public void onError(Throwable throwable) {
        // Any stream error leaves both rows empty. showNameSuggestions also refreshes the button
        // state.
        this.view.showNameSuggestions(new ArrayList<>());
        this.view.showInputSuggestions(new ArrayList<>());
    }
}
