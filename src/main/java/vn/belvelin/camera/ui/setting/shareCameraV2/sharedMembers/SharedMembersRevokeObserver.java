/*
 * Final observer of a share action. Subscribing registers the disposable and shows the loading
 * indicator. A success first runs handleResult with SharedMembersRevokeMessageCallBack, then
 * starts a sharer fetch and a suggestion fetch.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharedMembers;

import io.reactivex.disposables.Disposable;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

/**
 * Observer for a share action whose request is not built here. Whatever the outcome, both lists
 * are reloaded afterwards.
 */
class SharedMembersRevokeObserver extends DisposingMaybeObserver<Result<IPCRepositoryDto<Object>>> {

    public final SharedMembersPresenter presenter;

    @Override
    public final void onSubscribe(Disposable d) {
        // Registered so the request ends together with the presenter.
        this.presenter.disposables.add(d);
        this.presenter.view.showLoading();
    }

    @Override
    public final void onSuccess(Result<IPCRepositoryDto<Object>> response) {
        // handleResult is called statically on BasePresenterV2, so the message callback runs
        // before the two refreshes start.
        BasePresenterV2.handleResult(response, new SharedMembersRevokeMessageCallBack(this));
        // Refreshes the lists after the action, using the delayed path that shows the loading
        // indicator.
        this.presenter.fetchSharers(false);
        this.presenter.fetchSuggestions();
    }

    public SharedMembersRevokeObserver(SharedMembersPresenter presenter) {
        this.presenter = presenter;
    }

}
