/*
 * Sends one share request giving a single person access to a camera and reports the outcome to
 * SharingCameraNameView. The constructor reads the phone, serial and any preset name from the
 * bundle; shareCamera pairs that phone and the country code with the typed name. Each response is
 * first logged to the local status table on the io thread, then checked on the main thread: an API
 * error goes to showError and drops the response, while a passing one goes through handleResult to
 * onShareFinished.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharingCameraName;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus;
import vn.belvelin.camera.data.modelV16.global.shareCamera.CameraShareParam;
import vn.belvelin.camera.data.modelV16.global.shareCamera.SharerParam;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

public class SharingCameraNamePresenter extends BasePresenterV2<SharingCameraNameView> {
    public String name;
    public String phone;
    /**
     * Fixed country code attached to the one sharer in each request.
     */
    public final String countryCode = "84";
    public String serial;

    /**
     * A null bundle leaves name, phone and serial null.
     */
    public SharingCameraNamePresenter(@Nullable Bundle savedInstance) {
        if (savedInstance != null) {
            name = savedInstance.getString("NAME_KEY");
            phone = savedInstance.getString("PHONE_KEY");
            serial = savedInstance.getString("SERIAL");
        }
    }

    /**
     * The parameter shadows the field, so the typed name is sent while the field keeps the bundle
     * value.
     */
    void shareCamera(String name) {
        ArrayList<SharerParam> sharers = new ArrayList<>();
        sharers.add(new SharerParam(phone, name, countryCode));
        CameraShareParam shareParam = new CameraShareParam(serial, sharers);
        // doOnSuccess sits upstream of subscribeOn, so the logging runs on the io thread; filter
        // follows observeOn, so showError runs on the main thread.
        RestApiFactory.Companion.getInstance().getClient().shareCameraByParam(shareParam)
                .doOnSuccess(this::handleShareResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::isShareResultValid)
                .subscribe(new DisposingMaybeObserver<Result<IPCRepositoryDto<Object>>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is kept in disposables so the presenter can cancel it;
                        // hideLoading is called at subscription time, before any response arrives.
                        disposables.add(d);
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull Result<IPCRepositoryDto<Object>> objectResult) {
                        handleResult(objectResult, new OnResultApiCallBack<Object>() {
                            @Override
                            public void onSuccess(Object data) {

                            }

                            @Override
                            public void onResult(Object data, String message) {
                                // Only onResult reaches the screen, passing the server message
                                // along.
                                view.onShareFinished(message);
                            }

                            @Override
                            public void onMessage(String message, int code, List list) {

                            }

                            @Override
                            public void onData(List list) {

                            }

                            @Override
                            public void onFinished(Object data) {

                            }
                        });
                    }
                });
    }

    /**
     * Static form that takes the presenter explicitly and forwards to the private check.
     */
    public static boolean isShareResultValid(SharingCameraNamePresenter presenter, Result<IPCRepositoryDto<Object>> result) {
        return presenter.isShareResultValid(result);
    }

    /**
     * Returns handleApiError's verdict, which filter uses to keep or drop the response; only the
     * error-code path reaches the view, while onFailure shows nothing.
     */
    private boolean isShareResultValid(Result<IPCRepositoryDto<Object>> result) {
        return handleApiError(result, new OnErrorCallBackApi() {
            @Override
            public void onFailure(Failure failure) {

            }

            @Override
            public void onError(int errorCode, String message) {
                view.showError(message);
            }
        });
    }

    // Stores the status message returned by the share request
    private void handleShareResult(Result<IPCRepositoryDto<Object>> result) {
        // Runs for every successful response before the error filter, so a status row can be
        // written even when the share is then reported as an error.
        handleResult(result, new OnResultApiCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onMessage(String message, int code, List list) {
                // Tags the message with a fixed label for this action before the Room insert.
                RStatus rStatus = new RStatus("SHARE CMR", message);
                DbProvider.getInstance().getStatusDao().insert(rStatus);
            }

            @Override
            public void onData(List list) {

            }

            @Override
            public void onFinished(Object data) {

            }

            @Override
            public void onResult(Object data, String message) {

            }
        });
    }
}
