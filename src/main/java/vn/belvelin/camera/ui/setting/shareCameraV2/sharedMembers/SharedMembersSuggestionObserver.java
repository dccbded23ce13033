/*
 * Subscriber that keeps the suggestion request running. It only adds its disposable to the
 * presenter's disposables. Its empty onSuccess means a result is neither shown nor passed to
 * handleResult from here.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharedMembers;

import io.reactivex.disposables.Disposable;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.modelV16.global.shareCamera.response.UserShareSuggestionListResponse;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;

/**
 * Final observer of the suggestion request. The result was already saved in doOnSuccess, so
 * nothing is left to do here.
 */
class SharedMembersSuggestionObserver extends DisposingMaybeObserver<Result<IPCRepositoryDto<UserShareSuggestionListResponse>>> {

    /**
     * Used only to reach the disposables.
     */
    public final SharedMembersPresenter presenter;

    @Override
    public final void onSubscribe(Disposable value) {
        // Added to the presenter's disposables so an in-flight request is cancelled when the
        // presenter is torn down.
        this.presenter.disposables.add(value);
    }

    /**
     * The response is not read, and nothing here touches the view.
     */
    @Override
    public final void onSuccess(Result<IPCRepositoryDto<UserShareSuggestionListResponse>> response) {
    }

    public SharedMembersSuggestionObserver(SharedMembersPresenter presenter) {
        this.presenter = presenter;
    }

}
