/*
 * Attaches the night vision fragment's RecyclerView to its field by finding rv_night_vision in the
 * given view and casting it. unbind clears that field again.
 */
package vn.belvelin.camera.ui.setting.nightVision;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ftel.cmr.camera.R;

public class NightVisionFragment_ViewBinding implements Unbinder {
  public NightVisionFragment target;

  public NightVisionFragment_ViewBinding(NightVisionFragment target, View source) {
    this.target = target;

    target.rvNightVision = Utils.castView(Utils.findRequiredView(source, R.id.rv_night_vision, "field 'rvNightVision'"), R.id.rv_night_vision, "field 'rvNightVision'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NightVisionFragment target = this.target;
    // target is nulled before the field is cleared, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNightVision = null;
  }
}
