/*
 * Holds the edit mode and camera serial taken from the fragment's arguments, answers the
 * fragment's validation checks and sends the share request. callShareCamera builds a
 * SettingCameraShare, calls the share API on the io scheduler and delivers the result on the main
 * thread. filterResult drops results that carry an API error and shows that error's message on the
 * view. A result that passes goes to handleResult, and its callbacks tell the view that the share
 * is finished. Loading is shown when the request is subscribed, and the disposable is kept in
 * disposables.
 */
package vn.belvelin.camera.ui.setting.shareCamera.input;

import android.os.Bundle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.server.SettingCameraShare;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

public class InputShareCameraPresenter extends BasePresenterV2<InputShareCameraContract.View> {

    public final boolean editMode;

    public final String serialNumber;

    public InputShareCameraPresenter(Bundle args) {
        // args must not be null; with Bundle's defaults a missing MODE reads as false and a
        // missing SERIAL as null.
        this.editMode = args.getBoolean("MODE");
        this.serialNumber = args.getString("SERIAL");
    }

    /**
     * A name of only spaces passes, since StringUtils.isEmpty checks only for null and zero
     * length.
     */
    int validateShareName(String name) {
        // Returns 1 for a valid name and 0 when StringUtils.isEmpty reports the name as empty.
        return !StringUtils.isEmpty(name) ? 1 : 0;
    }

    // A phone number needs at least 9 characters
    int validatePhoneNumber(String phoneNumber) {
        // Example: 8 characters give 0, 9 or more give 1, and null gives 0; only the length is
        // checked, not which characters are used.
        return phoneNumber == null || phoneNumber.length() < 9 ? 0 : 1;
    }

    boolean isEmptyInput(String text) {
        // The fragment uses this to choose between the empty-field prompt and the invalid-number
        // message for the phone field.
        return StringUtils.isEmpty(text);
    }

    boolean validateData(String name, String phoneNumber) {
        // Both fields must pass: the name must pass StringUtils.isNotEmpty and the phone number must be
        // valid.
        return StringUtils.isNotEmpty(name) && validatePhoneNumber(phoneNumber) != 0;
    }

    void callShareCamera(String name, String phoneNumber) {
        // The request carries the serial from the arguments, the entered name, a fixed "84" value
        // and the phone text; toRequestMap turns it into the API's parameters.
        SettingCameraShare share = new SettingCameraShare(serialNumber, name, "84", phoneNumber);
        RestApiFactory.Companion.getInstance().getClient().shareCamera(share.toRequestMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> filterResult(this, (Result) result))
                .subscribe(new DisposingMaybeObserver<Result<IPCRepositoryDto<Object>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Kept in the presenter's disposables so the request is tracked together
                        // with its other subscriptions.
                        disposables.add(disposable);
                        // Loading is shown as soon as the request starts, before any response
                        // arrives.
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(Result<IPCRepositoryDto<Object>> result) {
                        handleResult(result, new OnResultApiCallBack<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                            }

                            @Override
                            public void onData(List list) {
                            }

                            @Override
                            public void onFinished(Object data) {
                            }

                            @Override
                            public void onMessage(String message, int code, List list) {
                                // The view finishes the share only through the onMessage path.
                                // The other success callbacks do nothing.
                                view.onShareFinished();
                            }

                            @Override
                            public void onResult(Object data, String message) {
                            }
                        });
                    }
                });
    }

    /**
     * Passes a share result without an API error; an error message is shown on the view.
     */
    public static boolean filterResult(InputShareCameraPresenter presenter, Result result) {
        // The boolean comes unchanged from handleApiError; a Failure reaches onFailure, which
        // shows nothing on the view.
        return presenter.handleApiError(result, new OnErrorCallBackApi() {
            @Override
            public void onError(int code, String message) {
                presenter.view.showMessage(message);
            }

            @Override
            public void onFailure(Failure failure) {
            }
        });
    }
}
