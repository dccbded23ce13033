/*
 * Holds the topic id taken from the fragment's arguments and the message text set by the fragment,
 * and posts both as a support ticket. The response first goes through a ListenerDispatcher filter
 * built with this presenter, and filterResult shows API errors as a message. Results that pass the
 * filter reach handleResult, whose onData callback tells the view that the send succeeded.
 */
package vn.belvelin.camera.ui.support.sendMessage;

import android.os.Bundle;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;
import vn.belvelin.camera.ui.setting.cameraInfov2.ListenerDispatcher;

public class SendMessagePresenter extends BasePresenterV2<SendMessageContract.View> {

    /**
     * Topic id read from the "VALUE" argument; it stays null when the bundle is null or lacks that
     * key.
     */
    public String value;
    /**
     * Set by SendMessageFragment.onTextValidated; null until the input first validates.
     */
    public String message;

    public SendMessagePresenter(Bundle bundle) {
        if (bundle != null)
            this.value = bundle.getString("VALUE");
    }

    public void sendMessage() {
        // Runs the request on Schedulers.io() and delivers on the main thread; the ListenerDispatcher
        // filter sends each result through filterResult first, so only results it lets through
        // reach onSuccess.
        RestApiFactory.getInstance().getClient().createSupportTicket(value, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ListenerDispatcher(this, 9))
                .subscribe(new DisposingMaybeObserver<Result<IPCRepositoryDto<Object>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Adding the Disposable to the inherited disposables collection keeps the
                        // in-flight request tracked by the presenter.
                        disposables.add(d);
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull Result<IPCRepositoryDto<Object>> result) {
                        handleResult(result, new OnResultApiCallBack<Object>() {
                            @Override
                            public void onResult(Object result, String msg) {

                            }

                            @Override
                            public void onSuccess(Object result) {

                            }

                            @Override
                            public void onData(List data) {
                                // Success is signalled only from onData; the other handleResult
                                // callbacks here have empty bodies, so a result that reaches only
                                // those never notifies the view.
                                view.onSendSuccess();
                            }

                            @Override
                            public void onMessage(String msg, int lastPage, List messages) {

                            }

                            @Override
                            public void onFinished(Object result) {

                            }
                        });
                    }
                });
    }


    /**
     * Returns whatever handleApiError decides for the result. Its onError shows the server's error
     * message on the view, and onFailure does nothing.
     */
    public static boolean filterResult(SendMessagePresenter presenter, Result result) {
        return presenter.handleApiError(result, new OnErrorCallBackApi() {
            @Override
            public void onFailure(Failure error) {

            }

            @Override
            public void onError(int resultCode, String errorMessage) {
                presenter.view.showMessage(errorMessage);
            }
        });
    }
}
