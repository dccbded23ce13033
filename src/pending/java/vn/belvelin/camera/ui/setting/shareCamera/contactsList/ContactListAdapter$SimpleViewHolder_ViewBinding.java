/*
 * Ties a contact row holder to its layout: the constructor finds the name, phone and radio views
 * under the source root and assigns them to the holder, and unbind undoes this. Construction must
 * come first, and unbind can run only once per instance.
 */
package vn.belvelin.camera.ui.setting.shareCamera.contactsList;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ftel.cmr.camera.R;

/**
 * Fills the contact row's name, phone and radio button views by id, and nulls them when unbound.
 */
public class ContactListAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what marks the binding as cleared.
   */
  public ContactListAdapter.SimpleViewHolder target;

  public ContactListAdapter$SimpleViewHolder_ViewBinding(
      ContactListAdapter.SimpleViewHolder target, View source) {
    this.target = target;

    target.tvContactName = Utils.castView(Utils.findRequiredView(source, R.id.tv_contact_name, "field 'tvContactName'"), R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.castView(Utils.findRequiredView(source, R.id.tv_contact_phone, "field 'tvContactPhone'"), R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    // The view at this id is cast to the platform RadioButton class, so a layout with an
    // incompatible view type fails while this binding is being built.
    target.rbContactList = Utils.castView(Utils.findRequiredView(source, R.id.rb_contact_list, "field 'rbContactList'"), R.id.rb_contact_list, "field 'rbContactList'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ContactListAdapter.SimpleViewHolder target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binding's reference before the holder fields leaves the holder reachable here
    // only through the local copy.
    this.target = null;

    target.tvContactName = null;
    target.tvContactPhone = null;
    target.rbContactList = null;
  }
}
