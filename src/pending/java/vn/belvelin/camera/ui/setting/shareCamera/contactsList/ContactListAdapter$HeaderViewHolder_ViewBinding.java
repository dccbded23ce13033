/*
 * Binds the contact list header's status text. The constructor finds tv_status_group in the header
 * view, casts it to TextView and stores it on the holder; unbind clears that field.
 */
package vn.belvelin.camera.ui.setting.shareCamera.contactsList;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ftel.cmr.camera.R;

public class ContactListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public ContactListAdapter.HeaderViewHolder target;

  public ContactListAdapter$HeaderViewHolder_ViewBinding(
      ContactListAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.tvStatusGroup = Utils.castView(Utils.findRequiredView(source, R.id.tv_status_group, "field 'tvStatusGroup'"), R.id.tv_status_group, "field 'tvStatusGroup'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactListAdapter.HeaderViewHolder target = this.target;
    // target is cleared before the field, so a second unbind throws IllegalStateException instead
    // of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusGroup = null;
  }
}
