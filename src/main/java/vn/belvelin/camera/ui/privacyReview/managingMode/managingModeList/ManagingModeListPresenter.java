/*
 * Loads the user-profile mode list for ManagingModeListView through an Rx chain. After a 300 ms
 * timer, ApiResponseMapper supplies the API call's Single; on success the raw result goes through
 * handleResult, whose onData stores the profiles in the local database. The chain then moves to
 * the main thread, where handleApiError filters the result: error codes clear the stored profiles
 * and show the server message. A result that passes is shown with onLoadFinished then showItems,
 * while any thrown error ends in showUnknownError.
 */
package vn.belvelin.camera.ui.privacyReview.managingMode.managingModeList;

import androidx.annotation.Nullable;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.Result;

import app.ui.listeners.ApiResponseMapper;

import vn.belvelin.camera.data.dbRoom.WorkerDbKt;
import vn.belvelin.camera.data.model.server.userProfile.UserProfileModeDto;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

public class ManagingModeListPresenter extends BasePresenterV2<ManagingModeListView> {

    public final void loadUserList() {

        // Only onData acts; it hands the parsed list to WorkerDbKt.saveUserProfiles, and the other
        // callbacks ignore their input.
        final OnResultApiCallBack<UserProfileModeDto> callBack = new OnResultApiCallBack<UserProfileModeDto>(){

            @Override
            public void onResult(@Nullable Object data, @Nullable String these) {

            }

            @Override
            public void onMessage(String message, int code, @Nullable List others) {

            }

            @Override
            public void onSuccess(@Nullable Object byeCode) {

            }

            @Override
            public void onFinished(@Nullable Object any) {

            }

            @Override
            public void onData(@Nullable List<UserProfileModeDto> list) {
                WorkerDbKt.saveUserProfiles(list);
            }

        };

        // The 300 ms timer delays the request; the ApiResponseMapper built with 4 turns the
        // timer's tick into the API call's Single.
        Single.timer(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                .flatMap(new ApiResponseMapper<Long, Single<Result<IPCRepositoryDto<UserProfileModeDto>>>>(4))
                .doAfterSuccess(result->handleResult(result,callBack))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .filter(result->handleApiError(result, new OnErrorCallBackApi() {

                    @Override
                    public void onError(int code, String message) {
                        // An API error code clears the saved profiles before the message is shown.
                        WorkerDbKt.saveUserProfiles(null);
                        view.showMessage(message);
                    }

                    @Override
                    public void onFailure(Failure failure) {

                    }
                }))
                .subscribe(new DisposingMaybeObserver<Result<IPCRepositoryDto<UserProfileModeDto>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called at subscription time, before the request's result arrives.
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(Result<IPCRepositoryDto<UserProfileModeDto>> result) {
                        view.onLoadFinished();
                        // Shows getDataIfNotEmpty of the response body; the fragment's showItems
                        // hands that to the adapter diff.
                        view.showItems(result.response().body().getDataIfNotEmpty());

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any thrown error ends in this generic message, and showItems is not
                        // called.
                        view.showUnknownError();
                    }
                });
    }

}
