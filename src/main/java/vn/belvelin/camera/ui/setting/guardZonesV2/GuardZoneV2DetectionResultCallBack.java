/*
 * Sets the guard-zones notice from the detection status reply. Motion, human and familiar
 * detection are checked in that order, and the first one found on hides the notice, so one enabled
 * block is enough. The other callback hooks do nothing.
 */
package vn.belvelin.camera.ui.setting.guardZonesV2;

import android.view.View;

import java.util.List;

import vn.belvelin.camera.data.model.server.cameraSetting.DetectionInfoResponse;
import vn.belvelin.camera.data.model.server.cameraSetting.DetectionResponse;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * Decides from the detection status whether to show the notice that detection is off.
 */
class GuardZoneV2DetectionResultCallBack implements OnResultApiCallBack<DetectionResponse> {
   public final GuardZoneV2Presenter presenter;

   public GuardZoneV2DetectionResultCallBack(GuardZoneV2Presenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onFinished(Object data) {
   }

   @Override
   public void onData(List<DetectionResponse> list) {
   }

   @Override
   public void onSuccess(Object data) {
      // The cast assumes the payload is a DetectionResponse.
      DetectionResponse response = (DetectionResponse) data;
      // A null response leaves the notice as it was.
      if (response != null) {
         DetectionInfoResponse motionDetect = response.getMotionDetect();
         boolean enabled;
         if (motionDetect != null) {
            // Uses the motion detection status if that block is present. A missing block counts as
            // off.
            enabled = response.getMotionDetect().getStatus();
         } else {
            enabled = false;
         }

         // The presenter's view is the fragment, and its banner is changed directly.
         GuardZonesV2Fragment fragment = this.presenter.view;
         // The notice is shown only when every detection is off
         if (enabled) {
            // Once motion detection is on, the human and familiar blocks are not read.
            fragment.banner.setVisibility(View.GONE);
         } else {
            if (response.getHumanDetect() != null) {
               // Human detection is checked only when motion detection is off.
               enabled = response.getHumanDetect().getStatus();
            }

            // For example, motion off with human on gives enabled true and hides the notice
            // without reading familiar detection. Familiar detection is read through isEnable, not
            // getStatus.
            if (enabled) {
               fragment.banner.setVisibility(View.GONE);
            } else {
               // A missing familiar detection block falls back to enabled, which is false at this
               // point, so a missing block counts as off.
               boolean familiarEnabled = response.getFamiliarDetect() != null ? response.getFamiliarDetect().isEnable() : enabled;
               // The notice is shown only when motion, human and familiar detection are all off or
               // missing.
               fragment.banner.setVisibility(familiarEnabled ? View.GONE : View.VISIBLE);
            }
         }
      }

   }

   @Override
   public void onMessage(String message, int code, List<DetectionResponse> list) {
   }

   @Override
   public void onResult(Object data, String message) {
   }
}
