/*
 * Loads share suggestions and sends the share request for the camera whose serial came from the
 * "SERIAL" argument. Both requests run on the IO scheduler, deliver on the main thread, and first
 * pass through PresenterResultFilter, which shows error messages and drops those results; results
 * that pass go to handleResult. sharerName and phoneNumber are the selection shared with the
 * fragment: loadSuggestions clears it, the fragment fills it, doShare sends it. Each subscription
 * is stored in disposables.
 */
package vn.belvelin.camera.ui.setting.shareCamera.options;

import android.os.Bundle;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.server.SettingCameraShare;
import vn.belvelin.camera.data.model.server.UserShareSuggestionList;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

public class OptionsShareCameraPresenter extends BasePresenterV2<OptionsShareCameraContract.View> {
    public final String serial;
    public String sharerName, phoneNumber;

    public OptionsShareCameraPresenter(Bundle arguments) {
        // arguments must be non-null, as getString is called on it directly.
        serial = arguments.getString("SERIAL");
    }

    public void loadSuggestions() {
        // The reloaded list may not contain the old pick, so the selection is reset before the
        // request.
        sharerName = phoneNumber = null;
        RestApiFactory.getInstance().getClient().getUserShareSuggestionList(serial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new PresenterResultFilter(this, 1))
                .subscribe(new DisposingMaybeObserver<Result<IPCRepositoryDto<UserShareSuggestionList>>>(

                ) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is kept in disposables, and the loading indicator is
                        // hidden as soon as the request starts.
                        disposables.add(d);
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull Result<IPCRepositoryDto<UserShareSuggestionList>> resultIPCRepositoryDto) {
                        handleResult(resultIPCRepositoryDto, new OnResultApiCallBack<UserShareSuggestionList>() {
                            @Override
                            public void onMessage(String message, int code, List<UserShareSuggestionList> list) {

                            }

                            @Override
                            public void onData(List<UserShareSuggestionList> list) {
                                // A null or empty list leaves the view untouched, so earlier
                                // suggestions remain shown; e.g. a refresh returning an empty list
                                // keeps the old rows.
                                if (list == null || 0 == list.size())
                                    return;
                                view.showSuggestions(list);
                            }

                            @Override
                            public void onSuccess(Object data) {
                            }

                            @Override
                            public void onResult(Object data, String message) {
                            }

                            @Override
                            public void onFinished(Object data) {
                            }
                        });
                    }
                });
    }

    public void doShare() {
        // The request holds the serial, the current selection and the fixed "84" value, and
        // toRequestMap turns it into the request parameters.
        SettingCameraShare shared = new SettingCameraShare(serial, sharerName, "84", phoneNumber);
        RestApiFactory.getInstance().getClient().shareCamera(shared.toRequestMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new PresenterResultFilter(this, 0)).subscribe(new DisposingMaybeObserver<Result<IPCRepositoryDto<Object>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull Result<IPCRepositoryDto<Object>> objectIPCRepositoryDto) {
                        handleResult(objectIPCRepositoryDto, new OnResultApiCallBack<Object>() {
                            @Override
                            public void onData(List<Object> list) {

                            }

                            @Override
                            public void onMessage(String message, int code, List<Object> list) {
                                // Only this callback moves the flow on; the view's
                                // showShareSuccess calls the host's onNext.
                                view.showShareSuccess();
                            }

                            @Override
                            public void onSuccess(Object data) {
                            }

                            @Override
                            public void onResult(Object data, String message) {
                            }

                            @Override
                            public void onFinished(Object data) {
                            }
                        });
                    }
                });
    }
}
