/*
 * Handles API errors for the zone settings request by clearing the presenter's zonesLoaded flag
 * and showing the message; a Failure is ignored.
 */
package vn.belvelin.camera.ui.setting.guardZonesV2;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

/**
 * Error callback for zone requests. It marks the zones as not loaded and shows the server message.
 */
class GuardZoneV2ZonesErrorCallBack implements OnErrorCallBackApi {
   public final GuardZoneV2Presenter presenter;

   public GuardZoneV2ZonesErrorCallBack(GuardZoneV2Presenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onError(int code, String message) {
      // Cleared before the message is shown, so the zones count as not loaded until a later
      // success sets the flag again.
      this.presenter.zonesLoaded = false;
      this.presenter.view.showSnackBar(message);
   }

   @Override
   public void onFailure(Failure failure) {
   }
}
