/*
 * Subscribes to the sharer request for the presenter. The disposable is tracked, and the loading
 * indicator is shown or not depending on showProgress. A success only stops the refresh indicator.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharedMembers;

import io.reactivex.disposables.Disposable;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.modelV16.global.shareCamera.response.SharerResponse;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;

/**
 * Final observer of the sharer request. Stored results reach the view through the database
 * subscription rather than through this observer.
 */
class SharedMembersSharerObserver extends DisposingMaybeObserver<Result<IPCRepositoryDto<SharerResponse>>> {

    public final SharedMembersPresenter presenter;

    /**
     * Set once at construction; onSubscribe shows the indicator only when this is false.
     */
    public final boolean showProgress;

    @Override
    public final void onSubscribe(Disposable d) {
        // Tracked so that disposing the presenter's disposables cancels the request.
        this.presenter.disposables.add(d);
        // The spinner is shown only for the delayed fetch (isLoad false); a zero-delay reload runs
        // silently.
        if (!this.showProgress) {
            this.presenter.view.showLoading();
        }
    }

    @Override
    public final void onSuccess(Result<IPCRepositoryDto<SharerResponse>> response) {
        // Called even when the spinner was never shown.
        this.presenter.view.stopRefreshing();
    }

    public SharedMembersSharerObserver(SharedMembersPresenter presenter, boolean showProgress) {
        this.presenter = presenter;
        this.showProgress = showProgress;
    }

}
