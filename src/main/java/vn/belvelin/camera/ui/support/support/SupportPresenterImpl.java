/*
 * Loads the list of support topics and keeps the topic id the user picked. loadTopics clears the
 * selection, waits one second, fetches the list on an IO thread and delivers it on the main
 * thread. Delivery goes through a ListenerDispatcher filter that calls filterResult, which sends
 * API errors to the view's showError; list data reaching handleResult's onData goes to showTopics.
 * The fragment writes selectedTopic and reads it to enable and use the send button.
 */
package vn.belvelin.camera.ui.support.support;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.server.support.SupportTopicInfo;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;
import vn.belvelin.camera.ui.setting.cameraInfov2.ListenerDispatcher;

public class SupportPresenterImpl extends BasePresenterV2<SupportContract.View> {
    /**
     * Topic id picked in the list, or null when none is picked; the fragment checks it with
     * StringUtils.isNotEmpty, so null and empty both keep the send button disabled.
     */
    public String selectedTopic = null;

    /**
     * Returns handleApiError's verdict for the result; only onError reaches the view, as showError
     * with the server's message.
     */
    public static boolean filterResult(SupportPresenterImpl presenter, Result result) {
        return presenter.handleApiError(result, new OnErrorCallBackApi() {
            @Override
            public void onFailure(Failure error) {
            }

            @Override
            public void onError(int resultCode, String errorMessage) {
                presenter.view.showError(errorMessage);
            }
        });
    }

    public void loadTopics() {
        selectedTopic = null;
        // The topics are requested after a one second delay
        Single.timer(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.computation()).flatMap(t -> RestApiFactory.getInstance().getClient().getSupportTopicList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ListenerDispatcher(this, 11))
                .subscribe(new DisposingMaybeObserver<Result<IPCRepositoryDto<SupportTopicInfo>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept in the inherited disposables, so both the pending timer and the
                        // request are tracked by the presenter.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull Result<IPCRepositoryDto<SupportTopicInfo>> result) {
                        handleResult(result, new OnResultApiCallBack<SupportTopicInfo>() {
                            @Override
                            public void onResult(Object data, String message) {
                            }

                            @Override
                            public void onSuccess(Object data) {
                            }

                            @Override
                            public void onFinished(Object result2) {
                            }

                            @Override
                            public void onData(List data) {
                                // A null list is dropped without calling the view, so the list and
                                // button stay as they were; an empty list still reaches showTopics
                                // and clears the adapter.
                                if (data == null) {
                                    return;
                                }
                                view.showTopics(data);
                            }

                            @Override
                            public void onMessage(String msg, int lastPage, List messages) {
                            }
                        });
                    }
                });
    }
}
