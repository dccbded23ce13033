/*
 * Final observer of the zone settings request. On subscribe it registers the disposable with the
 * presenter and hides the loading indicator. On success it hands the Retrofit Result to
 * presenter.handleResult with a GuardZoneV2ZonesResultCallBack, which updates the presenter and
 * the fragment.
 */
package vn.belvelin.camera.ui.setting.guardZonesV2;

import io.reactivex.disposables.Disposable;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.server.SettingCameraGuardZonesStatus;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;

/**
 * Observer for the delayed zone settings request.
 */
class GuardZoneV2ZonesObserver extends DisposingMaybeObserver<Result<IPCRepositoryDto<SettingCameraGuardZonesStatus>>> {
   public final GuardZoneV2Presenter presenter;

   public GuardZoneV2ZonesObserver(GuardZoneV2Presenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      // Held in the presenter's disposables so the request can be cancelled along with them.
      this.presenter.disposables.add(disposable);
      this.presenter.view.hideLoading();
   }

   @Override
   public void onSuccess(Result<IPCRepositoryDto<SettingCameraGuardZonesStatus>> result) {
      // An error inside the response body is handled by handleResult, not by this observer.
      this.presenter.handleResult(result, new GuardZoneV2ZonesResultCallBack(this));
   }
}
