/*
 * Applies a successful zone settings response. The active zones and the ratio go into the
 * presenter first. The fragment's preview then gets a pre-draw listener, and its exit, change,
 * selection, menu and save-button state is reset. Only onSuccess acts, and the other callback
 * methods are empty. The callback reaches the presenter through the observer that created it, so
 * it shares that presenter's state.
 */
package vn.belvelin.camera.ui.setting.guardZonesV2;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.server.SettingCameraGuardZonesStatus;
import vn.belvelin.camera.data.remote.entities.dto.settings.RatioZoneDtoKt;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;
import vn.belvelin.camera.presentation.entities.guardZones.RatioZone;

/**
 * Handles the zone settings response: it stores the active zones and ratio, then resets the
 * fragment's edit state.
 */
class GuardZoneV2ZonesResultCallBack implements OnResultApiCallBack<SettingCameraGuardZonesStatus> {
   public final GuardZoneV2ZonesObserver observer;

   public GuardZoneV2ZonesResultCallBack(GuardZoneV2ZonesObserver observer) {
      this.observer = observer;
   }

   @Override
   public void onFinished(Object data) {
   }

   @Override
   public void onData(List<SettingCameraGuardZonesStatus> list) {
   }

   @Override
   public void onSuccess(Object data) {
      // The cast expects handleResult to pass a SettingCameraGuardZonesStatus or null; null skips
      // the whole update.
      SettingCameraGuardZonesStatus status = (SettingCameraGuardZonesStatus) data;
      if (status != null && status.settingCameraGuardZonesInfo != null) {
         // The info object is present here; a response without it is ignored.
         SettingCameraGuardZonesStatus.SettingCameraGuardZonesInfo info = status.settingCameraGuardZonesInfo;
         // A missing zone list becomes an empty list, so later size checks never see null from
         // this path.
         this.observer.presenter.activeZones = info.activeZone != null ? info.activeZone : new ArrayList<>();
         RatioZone zone = RatioZoneDtoKt.toRatioZone(info.ratioZoneDto);
         GuardZoneV2Presenter presenter = this.observer.presenter;
         // Height and width are read from the converted RatioZone and kept on the presenter for
         // every response, even when ratioValues already holds an earlier pair.
         presenter.ratioHeight = zone.getHeight();
         presenter.ratioWidth = zone.getWidth();
         // Width comes before height, so index 0 is the width and index 1 is the height.
         ArrayList ratioValues = presenter.ratioValues;
         // Only the first ratio received is stored
         if (ratioValues.isEmpty()) {
            ratioValues.add(presenter.ratioWidth);
            ratioValues.add(presenter.ratioHeight);
         }

         presenter.zonesLoaded = true;
         GuardZonesV2Fragment fragment = presenter.view;
         // A new pre-draw listener is registered on the preview on every successful load, and it
         // is given the fragment so it runs with it before the preview's next draw.
         fragment.binding.imgPreview.getViewTreeObserver()
                 .addOnPreDrawListener(new GuardZonesPreDrawListener(fragment));
         fragment.canExit = true;
         fragment.hasChanges = false;
         // Any pending zone edits are discarded after a reload.
         fragment.presenter.zoneItems = new ArrayList<>();
         // A null activeZone counts as no selection.
         fragment.hasSelection = fragment.presenter.activeZones != null && fragment.presenter.activeZones.size() != 0;
         // Right after a load hasChanges is false, so the icon follows only whether any zone is
         // active.
         fragment.updateMenuIcon(fragment.hasChanges || fragment.hasSelection);
         // Because hasChanges was just set to false, the save button is always disabled after a
         // load.
         fragment.binding.btnSave.setButtonEnabled(fragment.hasChanges);
      }

   }

   @Override
   public void onMessage(String message, int code, List<SettingCameraGuardZonesStatus> list) {
   }

   @Override
   public void onResult(Object data, String message) {
   }
}
