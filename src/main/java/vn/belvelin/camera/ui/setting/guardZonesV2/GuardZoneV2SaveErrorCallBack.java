/*
 * Handles the guard-zone save request's error paths through the presenter and its view. The status
 * code is never read.
 */
package vn.belvelin.camera.ui.setting.guardZonesV2;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

/**
 * Error callback that tells the setting worker the change failed, by passing 0, and shows the
 * message.
 */
class GuardZoneV2SaveErrorCallBack implements OnErrorCallBackApi {
   public final GuardZoneV2Presenter presenter;

   public GuardZoneV2SaveErrorCallBack(GuardZoneV2Presenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onError(int code, String message) {
      // The worker is queued before the snackbar, so it is queued even if showing the message
      // throws.
      this.presenter.enqueueSettingWorker(0);
      this.presenter.view.showSnackBar(message);
   }

   /**
    * A Failure neither enqueues the worker nor shows a message.
    */
   @Override
   public void onFailure(Failure failure) {
   }
}
