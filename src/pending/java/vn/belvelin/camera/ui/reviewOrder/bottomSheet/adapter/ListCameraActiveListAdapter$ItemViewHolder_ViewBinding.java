/*
 * Wires the three row views of a camera list item into the fields of its ItemViewHolder, and later
 * releases them. The constructor looks each view up by id in the inflated row and casts it to the
 * widget type of its field. unbind drops the references again.
 */
package vn.belvelin.camera.ui.reviewOrder.bottomSheet.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ftel.cmr.camera.R;

public class ListCameraActiveListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public ListCameraActiveListAdapter.ItemViewHolder target;

  public ListCameraActiveListAdapter$ItemViewHolder_ViewBinding(
      ListCameraActiveListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails at once when the row layout lacks the id, so the layout and the three
    // annotated holder fields must stay in step.
    target.tvCameraName = Utils.castView(Utils.findRequiredView(source, R.id.tv_camera_name, "field 'tvCameraName'"), R.id.tv_camera_name, "field 'tvCameraName'", TextView.class);
    target.tvPackageName = Utils.castView(Utils.findRequiredView(source, R.id.tv_package_name, "field 'tvPackageName'"), R.id.tv_package_name, "field 'tvPackageName'", TextView.class);
    target.rdoStatus = Utils.castView(Utils.findRequiredView(source, R.id.rdo_status, "field 'rdoStatus'"), R.id.rdo_status, "field 'rdoStatus'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ListCameraActiveListAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCameraName = null;
    target.tvPackageName = null;
    target.rdoStatus = null;
  }
}
