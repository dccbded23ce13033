/*
 * Exposes a contact row's radio button and two text views, plus the click callback and the
 * ContactInfo the row is bound to. The abstract setters are implemented to record each value and
 * request a rebind.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.user.ContactInfo;
import vn.belvelin.camera.ui.contacts.adapter.ItemContactViewHolder;

public abstract class ItemEContactListBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton selectedRadio;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Read when a click happens rather than bound to a view, so replacing it affects the next click.
   */
  @Nullable
  public ItemContactViewHolder.Callback mCallback;

  /**
   * Public, so it can be assigned directly, but only setItem marks the views for a refresh.
   */
  @Nullable
  public ContactInfo mItem;

  public ItemEContactListBinding(Object _bindingComponent, View _root,
      RadioButton selectedRadio, TextView primaryText, TextView secondaryText) {
    // No observable fields are tracked, so a change to isChecked needs setItem to be called
    // again to show.
    super(_bindingComponent, _root, 0);
    this.selectedRadio = selectedRadio;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public ItemContactViewHolder.Callback getCallback() {
    return mCallback;
  }

  public abstract void setCallback(@Nullable ItemContactViewHolder.Callback callback);

  public ContactInfo getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable ContactInfo contactInfo);
}
