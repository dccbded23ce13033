/*
 * Base presenter that binds a view to Android lifecycle events and turns Retrofit Result wrappers
 * into callbacks. Subclasses register Rx subscriptions through addDisposable, and onDestroy
 * disposes them all at once and clears the view. The view must be set before any handler runs, and
 * it is null after destruction. handleResult unwraps a successful body and passes its data to an
 * OnResultApiCallBack. handleApiError and handleFilterResult instead convert the Result with
 * IPCRepositoryDtoKt and pass the state, the current view and the callbacks to its shared filter
 * helper.
 */
package vn.belvelin.camera.presentation.core.v2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDtoKt;
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.domain.entities.common.ResultApi;
import vn.belvelin.camera.presentation.core.CoreView;

public abstract class BasePresenterV2<View extends CoreView> implements IPresenter<View>, DefaultLifecycleObserver {

    /**
     * Assigned by the owner; onDestroy sets it back to null, so code running after destruction
     * finds no view.
     */
    public View view;
    /**
     * Runtime subclass name, used as the prefix of every lifecycle log line.
     */
    public final String className = getClass().getSimpleName();
    /**
     * Holds every subscription added through addDisposable until onDestroy disposes them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }

    /**
     * Returns true only when a response and body exist and the body's result flag is Boolean.TRUE.
     * A null response, null body, or null or false flag returns false and fires no callback. On
     * success the callbacks run in this order: onData, onMessage, onSuccess, onResult, onFinished.
     */
    public static <T> boolean handleResult(
            Result<?> t,
            OnResultApiCallBack<T> callBack) {
        boolean result = false;

        // Raw cast: the wrapped response is assumed to carry an IPCRepositoryDto<T> body, and T is
        // not checked at runtime.
        @Nullable Response<IPCRepositoryDto<T>> response = (Response) t.response();

        @Nullable IPCRepositoryDto<T> resultApi = response != null ? response.body() : null;

        if (resultApi != null) {
            // A missing result flag is treated the same as false, which avoids unboxing a null
            // Boolean.
            result = resultApi.result != null && resultApi.result;
            if (result) {
                T data = resultApi.getFirstItem();


                callBack.onData(resultApi.getDataIfNotEmpty());
                // A null message reaches the callback as an empty string, and onResult below does
                // the same.
                callBack.onMessage(
                        resultApi.message != null ? resultApi.message : "",
                        resultApi.getCodeStatus(),
                        resultApi.getDataIfNotEmpty()
                );
                callBack.onSuccess(data);

                callBack.onResult(
                        data, resultApi.message != null ? resultApi.message : ""
                );

                resultApi.getCodeStatus();
                callBack.onFinished(data);
            }
        }


        return result;
    }

    /**
     * Passes no success callback to the filter helper, only the error one; the return value is the
     * filter state's result flag.
     */
    public final boolean handleApiError(
            Result<?> t,
            OnErrorCallBackApi callBack) {

        ApiFilterResultState filterResult = IPCRepositoryDtoKt.toFilterResultState((Result) t);

        IPCRepositoryDtoKt.handleFilterResult(filterResult, view, null, callBack);

        return filterResult.getResult();
    }


    /**
     * Same conversion as handleApiError, but both the success and the error callback are
     * forwarded.
     */
    public final boolean handleFilterResult(
            Result<?> t,
            OnFilterSuccessCallBack onSuccess,
            OnFilterErrorCallBack onError
    ) {
        ApiFilterResultState filterResult = IPCRepositoryDtoKt.toFilterResultState((Result) t);

        IPCRepositoryDtoKt.handleFilterResult(filterResult, view, onSuccess, onError);

        return filterResult.getResult();
    }

    /**
     * The generic unknown-error display is shown only when the view implements IView; for other
     * views, or a null view, nothing is shown.
     */
    public void onError(Throwable e) {
        Objects.toString(e);
        if (view instanceof IView) {
            ((IView) view).showUnknownError();
        }

    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        System.out.println(className + " onCreate");
    }

    /**
     * Final and log-only, so subclasses cannot hook resume.
     */
    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
        System.out.println(className + " onResume");
    }

    /**
     * Final and empty, so subclasses cannot react to pause.
     */
    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        System.out.println(className + " onStop");
    }

    /**
     * Final and empty, so subclasses cannot react to start.
     */
    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
    }

    /**
     * Subclasses that override this must call super, or their subscriptions are never disposed and
     * the view is never cleared.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        System.out.println(className + " onDestroy");
        disposables.dispose();
        view = null;
    }

    /**
     * Success callback that handleFilterResult forwards to the filter helper; it receives a
     * ResultApi.
     */
    public interface OnFilterSuccessCallBack<T> {
        void onSuccess(ResultApi resultApi);
    }

    /**
     * Error callback forwarded by handleApiError and handleFilterResult; it receives a Failure.
     */
    public interface OnFilterErrorCallBack {
        void onFailure(Failure resultApi);
    }

    public interface OnFilterErrorApplyCodeCallBack {

    }
}
