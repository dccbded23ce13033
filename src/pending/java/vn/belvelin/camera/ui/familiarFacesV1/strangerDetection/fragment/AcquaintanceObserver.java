/*
 * Observes an acquaintance request made for one stranger row. On subscribe it adds its Disposable
 * to the presenter's disposables and hides loading. On success it passes the Result to
 * BasePresenterV2.handleResult with an AcquaintanceResultCallBack, which reads this observer's
 * presenter and position.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import io.reactivex.disposables.Disposable;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceData;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

class AcquaintanceObserver extends DisposingMaybeObserver<Result<IPCRepositoryDto<AcquaintanceData>>> {
    /**
     * Adapter row of the stranger the request was made for, later passed to the bottom sheet as
     * STRANGER_POSITION.
     */
    public final int position;
    public final StrangerDetectPresenter presenter;

    public AcquaintanceObserver(StrangerDetectPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Keeping the subscription with the presenter's other disposables lets them be disposed
        // together.
        presenter.disposables.add(d);
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(Result<IPCRepositoryDto<AcquaintanceData>> dtoResult) {
        BasePresenterV2.handleResult(dtoResult, new AcquaintanceResultCallBack(this));
    }
}
