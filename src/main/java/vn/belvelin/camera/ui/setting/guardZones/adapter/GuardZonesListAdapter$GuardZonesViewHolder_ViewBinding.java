/*
 * Connects the single FrameLayout of a guard-zone grid cell to its view holder when the cell view
 * is inflated, and clears it when the cell is released. Call unbind only once, after construction:
 * a second call throws.
 */
package vn.belvelin.camera.ui.setting.guardZones.adapter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ftel.cmr.camera.R;

public class GuardZonesListAdapter$GuardZonesViewHolder_ViewBinding implements Unbinder {
  public GuardZonesListAdapter.GuardZonesViewHolder target;

  public GuardZonesListAdapter$GuardZonesViewHolder_ViewBinding(
      GuardZonesListAdapter.GuardZonesViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails when source has no fl_item_guard_zones, and castView fails when that
    // view is not a FrameLayout. The holder's field is therefore never left null or of the wrong
    // type.
    target.flItemGuardZones = Utils.castView(Utils.findRequiredView(source, R.id.fl_item_guard_zones, "field 'flItemGuardZones'"), R.id.fl_item_guard_zones, "field 'flItemGuardZones'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GuardZonesListAdapter.GuardZonesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flItemGuardZones = null;
  }
}
