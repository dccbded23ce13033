/*
 * Presenter for the camera-sharing screen. It reads the camera serial from the arguments, loads
 * the stored user suggestions for that serial when created and pushes them to the view. It also
 * sends a share request for the suggestion the view selected. Each share response is first
 * recorded in the status table on the io thread, then checked for API errors on the main thread.
 * Only responses that pass the check reach handleResult and the view. Both subscriptions are added
 * to disposables.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharingCamera;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.dao.v16.StatusDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.StatusDao_Impl;
import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus;
import vn.belvelin.camera.data.modelV16.global.shareCamera.CameraShareParam;
import vn.belvelin.camera.data.modelV16.global.shareCamera.ShareCameraUserSuggestion;
import vn.belvelin.camera.data.modelV16.global.shareCamera.SharerParam;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.domain.disposable.observer.DisposingObserver;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

public class SharingCameraPresenter extends BasePresenterV2<SharingCameraView> {

    /**
     * Sent unchanged as the third SharerParam argument for the single sharer in each request.
     */
    public final String shareCode = "84";
    /**
     * Stays null when args is null or has no SERIAL entry. Both the suggestion query and the share
     * request use it.
     */
    public String serialNumber;
    /**
     * Holds the header objects the fragment adds, not the loaded suggestions; those go straight to
     * the view and are never stored here.
     */
    public final ArrayList<Object> suggestions;
    public final Context context;
    /**
     * Set by the fragment when a row is tapped. shareCamera dereferences it, so it must be
     * non-null before shareCamera runs.
     */
    public ShareCameraUserSuggestion selectedSuggestion;

    public SharingCameraPresenter(Context context, Bundle args) {
        this.context = context;
        this.suggestions = new ArrayList<>();

        if (args != null) {
            this.serialNumber = args.getString("SERIAL");
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);

        // Loads the stored user suggestions after a short delay
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .flatMap(new SharingCameraFunction(this, 0))
                .subscribeOn(Schedulers.io())
                .map(new SharingCameraFunction(this, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposingObserver<List<ShareCameraUserSuggestion>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<ShareCameraUserSuggestion> suggestions) {
                        // observeOn delivers this on the main thread after the query and
                        // conversion run on io, so the view can be updated directly. Each emission
                        // replaces the whole list in the adapter.
                        view.showSuggestions(suggestions);
                    }
                });
    }

    /**
     * Sends exactly one sharer, built from the phone and name of selectedSuggestion plus
     * shareCode, for the camera in serialNumber.
     */
    public void shareCamera() {
        ArrayList<SharerParam> sharers = new ArrayList<>();

        sharers.add(new SharerParam(
            this.selectedSuggestion.sharerPhone,
            this.selectedSuggestion.sharerName,
            this.shareCode
        ));

        CameraShareParam param = new CameraShareParam(
                this.serialNumber,
                sharers
        );

        // doOnSuccess comes before observeOn, so saveShareStatus runs on the io thread. The filter
        // then runs on the main thread, where handleShareResult may show an error and drop the
        // response, and onSuccess is then never called.
        RestApiFactory.Companion.getInstance().getClient().shareCameraByParam(param)
                .doOnSuccess(result -> saveShareStatus(this, result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(bgJobApiResponseDto -> handleShareResult(this, bgJobApiResponseDto))
                .subscribe(new DisposingMaybeObserver<Result<IPCRepositoryDto<Object>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                        // Loading is hidden as soon as the request is subscribed, not when the
                        // response arrives.
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(Result<IPCRepositoryDto<Object>> responseDto) {
                        // Only the onResult branch reaches the view; it passes the response
                        // messages to showShareError.
                        handleResult(responseDto, new OnResultApiCallBack<Object>() {
                            @Override
                            public void onResult(Object o, String messages) {
                                view.showShareError(messages);
                            }

                            @Override
                            public void onSuccess(Object data) {
                            }

                            @Override
                            public void onData(List list) {
                            }

                            @Override
                            public void onFinished(Object object) {
                            }

                            @Override
                            public void onMessage(String status, int code, List list) {
                            }
                        });
                    }
                });
    }

    /**
     * Returns the result of handleApiError, which serves as the filter test: true lets the
     * response through to onSuccess. Error codes are shown in a snackbar through showErrorMessage,
     * and failures are ignored.
     */
    public static boolean handleShareResult(SharingCameraPresenter presenter,
                                            Result<?> responseDto) {

        return presenter.handleApiError(responseDto, new OnErrorCallBackApi() {
            @Override
            public void onFailure(Failure failure) {

            }

            @Override
            public void onError(int code, String message) {
                presenter.view.showErrorMessage(message);
            }
        });
    }

    /**
     * Runs inside doOnSuccess on the io thread, before the error filter. A status row is therefore
     * recorded for every response for which handleResult calls onMessage, including responses the
     * filter later drops.
     */
    public static void saveShareStatus(SharingCameraPresenter presenter, Result<?> responseDto) {
        BasePresenterV2.handleResult(responseDto, new OnResultApiCallBack<Object>() {
            @Override
            public void onMessage(String status, int code, List list) {
                RStatus rStatus = new RStatus("SHARE CMR", status);
                StatusDao dao = DbProvider.getInstance().getStatusDao();
                RStatus[] statuses = {rStatus};
                ((StatusDao_Impl) dao).insert(statuses);
            }

            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onData(List list) {
            }

            @Override
            public void onFinished(Object object) {
            }

            @Override
            public void onResult(Object o, String messages) {
            }
        });
    }
}
