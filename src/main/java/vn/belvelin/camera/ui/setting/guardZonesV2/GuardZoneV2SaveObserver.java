/*
 * Subscribes to the guard-zone save request. The subscription joins the presenter's disposables.
 * Each result goes to handleResult together with a fresh GuardZoneV2SaveResultCallBack, which
 * reaches the presenter again through this observer.
 */
package vn.belvelin.camera.ui.setting.guardZonesV2;

import io.reactivex.disposables.Disposable;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;

/**
 * Observer for the save request. The view's loading state is handled on subscribe.
 */
class GuardZoneV2SaveObserver extends DisposingMaybeObserver<Result<IPCRepositoryDto<Object>>> {
   public final GuardZoneV2Presenter presenter;

   /**
    * The presenter is exposed so that the result callback can reach its view and zone items.
    */
   public GuardZoneV2SaveObserver(GuardZoneV2Presenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      // The subscription is added to disposables so it is disposed along with the presenter.
      this.presenter.disposables.add(disposable);
      this.presenter.view.hideLoading();
   }

   @Override
   public void onSuccess(Result<IPCRepositoryDto<Object>> result) {
      // The outcome is passed to GuardZoneV2SaveResultCallBack through handleResult.
      this.presenter.handleResult(result, new GuardZoneV2SaveResultCallBack(this));
   }
}
