/*
 * Completes a guard-zone setting change by enqueueing the presenter's setting worker with 1
 * whenever a result arrives. The reply body and message are never read, and every other hook does
 * nothing.
 */
package vn.belvelin.camera.ui.setting.guardZonesV2;

import java.util.List;

import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * Result callback that tells the setting worker the change went through, by passing 1.
 */
class GuardZoneV2SaveWorkerCallBack implements OnResultApiCallBack<Object> {
   public final GuardZoneV2Presenter presenter;

   public GuardZoneV2SaveWorkerCallBack(GuardZoneV2Presenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onFinished(Object data) {
   }

   @Override
   public void onData(List<Object> list) {
   }

   /**
    * A bare onSuccess does not enqueue the worker.
    */
   @Override
   public void onSuccess(Object data) {
   }

   @Override
   public void onMessage(String message, int code, List<Object> list) {
   }

   @Override
   public void onResult(Object data, String message) {
      // The worker runs on this result even without a network connection.
      this.presenter.enqueueSettingWorker(1);
   }
}
