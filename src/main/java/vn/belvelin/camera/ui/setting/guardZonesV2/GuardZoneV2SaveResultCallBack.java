/*
 * Ends a guard-zone save once handleResult reports a result. The fragment may then be left freely,
 * the save button is disabled, the message goes to the fragment's callback and the presenter's
 * zone items are replaced. The presenter is reached through the save observer that created this
 * callback.
 */
package vn.belvelin.camera.ui.setting.guardZonesV2;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * Handles the save response: it ends editing and shows the server message.
 */
class GuardZoneV2SaveResultCallBack implements OnResultApiCallBack<Object> {
   public final GuardZoneV2SaveObserver observer;

   public GuardZoneV2SaveResultCallBack(GuardZoneV2SaveObserver observer) {
      this.observer = observer;
   }

   @Override
   public void onFinished(Object data) {
   }

   @Override
   public void onData(List<Object> list) {
   }

   @Override
   public void onSuccess(Object data) {
   }

   @Override
   public void onResult(Object data, String message) {
      // onResult is the callback used here, not onSuccess.
      GuardZonesV2Fragment fragment = this.observer.presenter.view;
      // After the save returns, the screen can be left without a prompt and saving is disabled.
      fragment.canExit = true;
      fragment.binding.btnSave.setButtonEnabled(false);
      fragment.callback.onMessage(message);
      // A new list is assigned rather than the old one being cleared, so anything still holding
      // the old list keeps its contents.
      ArrayList list = new ArrayList<>();
      // Pending zone edits are cleared so they are not sent again.
      this.observer.presenter.zoneItems = list;
   }

   @Override
   public void onMessage(String message, int code, List<Object> list) {
   }
}
