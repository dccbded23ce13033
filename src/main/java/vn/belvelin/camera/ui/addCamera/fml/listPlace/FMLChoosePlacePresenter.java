/*
 * Loads the user's places for the add-camera flow and fills the view's header, existing, new and
 * input sections. setRequest must run before start or the setters, because they all write into
 * cameraRequest. start clears the serial and name, fetches the list on the io scheduler and
 * observes it on the main thread. Each result passes processResult first, then goes to
 * PresenterCallback with action 0, while stream errors go to action 1, which calls onError.
 * destroy nulls the shared references that PresenterCallback checks before use.
 */
package vn.belvelin.camera.ui.addCamera.fml.listPlace;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest;
import vn.belvelin.camera.data.remote.service.AppServiceFamily;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class FMLChoosePlacePresenter extends BasePresenterV2<FMLChoosePlaceContract.View> implements FMLChoosePlaceContract.Presenter {

    public AddCameraInfoRequest cameraRequest;
    public AppServiceFamily appService;
    public Context context;

    public FMLChoosePlacePresenter(Context context, FMLChoosePlaceContract.View view, AppServiceFamily appService) {
        this.context = context;
        this.view = view;
        this.appService = appService;
    }

    @Override
    public void destroy() {
        // After this, PresenterCallback returns early because view or context is null.
        this.context = null;
        this.view = null;
        this.appService = null;
        this.cameraRequest = null;
    }

    @Override
    public void start() {
        // Clears any serial and name left from an earlier pass before the list reloads.
        cameraRequest.serial = null;
        cameraRequest.username = null;
        view.hideLoading();
        // Registering with addDisposable ties the subscription to the base presenter's
        // disposables.
        addDisposable(appService.getPlaceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(res -> processResult(this, res))
                .subscribe(
                        new PresenterCallback(this, 0),
                        new PresenterCallback(this, 1)
                ));
    }

    /**
     * Returns handleApiError's verdict, and only results it accepts reach PresenterCallback. When
     * onError fires, the view shows the message and an unknown error, and all four sections are
     * set to empty lists.
     */
    public static boolean processResult(FMLChoosePlacePresenter presenter, Result response) {
        return presenter.handleApiError(response, new OnErrorCallBackApi() {
            @Override
            public void onError(int statusCode, String message) {
                presenter.view.showMessage(message);
                presenter.view.showUnknownError();
                presenter.view.showHeader(new ArrayList<>());
                presenter.view.showUpdatePlaces(new ArrayList<>());
                presenter.view.showNewPlaces(new ArrayList<>());
                presenter.view.showInputPlace(new ArrayList<>());
            }

            @Override
            public void onFailure(Failure failure) {

            }
        });
    }

    @Override
    public void onError(Throwable e) {
        // Same emptying as the API error branch but without a message. PresenterCallback routes
        // any stream error here.
        view.showUnknownError();
        view.showHeader(new ArrayList<>());
        view.showUpdatePlaces(new ArrayList<>());
        view.showNewPlaces(new ArrayList<>());
        view.showInputPlace(new ArrayList<>());
    }

    @Override
    public void setPlaceInfo(String serial, String name) {
        cameraRequest.serial = serial;
        cameraRequest.username = name;
    }

    @Override
    public boolean isPlaceEmpty() {
        return StringUtils.isNotEmpty(cameraRequest.username);
    }

    @Override
    public void clearPlaceName() {
        cameraRequest.serial = null;
    }

    @Override
    public void validateInput() {
        // Trace: name and serial both set calls showNameRequired. Name set with no serial calls
        // showPlaceNameError. An empty or null name shows nothing.
        if (StringUtils.isNotEmpty(cameraRequest.username)) {
            if (StringUtils.isNotEmpty(cameraRequest.serial)) {
                view.showNameRequired();
            } else {
                view.showPlaceNameError();
            }
        }
    }

    @Override
    public void setRequest(AddCameraInfoRequest request) {
        // Must run before start, setPlaceInfo and the checks, since they all dereference
        // cameraRequest.
        this.cameraRequest = request;
    }


}
