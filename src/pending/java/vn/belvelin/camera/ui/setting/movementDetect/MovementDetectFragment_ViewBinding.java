/*
 * Butter Knife view binding for MovementDetectFragment. The constructor finds the rv_motions and
 * view_root views in the source view, casts them and assigns them to the fragment's fields. unbind
 * nulls those fields and drops the fragment reference.
 */
package vn.belvelin.camera.ui.setting.movementDetect;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ftel.cmr.camera.R;

public class MovementDetectFragment_ViewBinding implements Unbinder {
  public MovementDetectFragment target;

  public MovementDetectFragment_ViewBinding(MovementDetectFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout. The quoted field name is used
    // in that error message.
    target.rvMotions = Utils.castView(Utils.findRequiredView(source, R.id.rv_motions, "field 'rvMotions'"), R.id.rv_motions, "field 'rvMotions'", RecyclerView.class);
    target.viewRoot = Utils.castView(Utils.findRequiredView(source, R.id.view_root, "field 'viewRoot'"), R.id.view_root, "field 'viewRoot'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    MovementDetectFragment target = this.target;
    // A second unbind call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMotions = null;
    target.viewRoot = null;
  }
}
