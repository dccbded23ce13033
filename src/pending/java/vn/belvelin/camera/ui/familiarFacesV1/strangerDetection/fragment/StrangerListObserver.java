/*
 * Observes the stranger-list request started by loadStrangerList. On subscribe it adds its
 * Disposable to the presenter's disposables and hides loading. On success it sends the Result to
 * StrangerListResultCallBack and then ends the presenter's first-load state.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import io.reactivex.disposables.Disposable;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.server.familiarFace.StrangerListModel;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

class StrangerListObserver extends DisposingMaybeObserver<Result<IPCRepositoryDto<StrangerListModel>>> {
    public final StrangerDetectPresenter presenter;

    public StrangerListObserver(StrangerDetectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(Result<IPCRepositoryDto<StrangerListModel>> dtoResult) {
        BasePresenterV2.handleResult(dtoResult, new StrangerListResultCallBack(this));
        // isFirstLoad is cleared only after handleResult returns. If handleResult calls the
        // success callback before returning, updateTabs still receives true for this first
        // response, and later responses pass false.
        presenter.isFirstLoad = false;
    }
}
