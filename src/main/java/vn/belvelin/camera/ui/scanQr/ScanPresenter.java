/*
 * Presenter for the scan screen. The constructor takes primaryKey from the fragment arguments.
 * checkCode sends a code to signInWithQr on an IO thread and handles the reply on the main thread.
 * API errors and failures are routed through handleApiError, while accepted results pass to
 * handleResult, whose success turns the view's torch state on. onCreate calls view.onScanFailed so
 * the toolbar title is set as soon as the presenter starts.
 */
package vn.belvelin.camera.ui.scanQr;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;
import vn.belvelin.camera.ui.scanQr.inf.ScanView;

public class ScanPresenter extends BasePresenterV2<ScanView> {
    /**
     * Read from the "PK_KEY" argument. It stays 0 when the bundle is null or the key is absent,
     * since Bundle.getInt defaults to 0. ScanFragment sends codes to checkCode only when this is
     * 1.
     */
    public int primaryKey;

    public ScanPresenter(Bundle bundle) {
        if (bundle != null) {
            AddCameraInfoRequest dataTransfer = bundle.getParcelable("DATA_TRANSFER");
            primaryKey = bundle.getInt("PK_KEY");
        }
    }

    // Sends the scanned code to the server and reports the outcome to the view.
    public void checkCode(String code) {
        // filter turns the stream into a Maybe, hence the Maybe observer below. A result the
        // filter rejects completes without reaching onSuccess.
        RestApiFactory.getInstance().getClient().signInWithQr(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> handleApiError(result, new OnErrorCallBackApi() {
                    @Override
                    public void onError(int errorCode, String message) {
                        // An API error reported by handleApiError turns the torch off, and the
                        // filter then drops the result.
                        view.setTorchState(false);
                    }

                    // A failure, as opposed to an API error code, resets the toolbar through
                    // onScanFailed.
                    @Override
                    public void onFailure(Failure failure) {
                        view.onScanFailed();
                    }
                }))
                .subscribe(new DisposingMaybeObserver<Result<IPCRepositoryDto<Object>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is added to the base presenter's disposables so the
                        // presenter can dispose of the request. Loading is shown from the moment
                        // of subscription.
                        disposables.add(disposable);
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(Result<IPCRepositoryDto<Object>> result) {
                        // Of the callbacks, only onSuccess acts: a successful sign-in result sets
                        // the torch state to true through the view, which forwards it to
                        // ScanCallback.
                        BasePresenterV2.handleResult(result, new OnResultApiCallBack<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                view.setTorchState(true);
                            }

                            @Override
                            public void onFinished(Object data) {
                            }

                            @Override
                            public void onData(List list) {
                            }

                            @Override
                            public void onMessage(String message, int errorCode, List errors) {
                            }

                            @Override
                            public void onResult(Object data, String message) {
                            }
                        });
                    }
                });
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Requires view to be set before the lifecycle onCreate; ScanFragment.createPresenter
        // assigns it.
        view.onScanFailed();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
    }
}
