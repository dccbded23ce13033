/*
 * Base type for a member selection row, exposing the row's root layout, a radio button and the
 * name and phone number texts. A subclass constructor passes the views in and they are stored as
 * final fields; the 0 given to the parent means no fields are observed.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectSharingMemberBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final RadioButton selectRadio;

  public final AppCompatTextView memberName;

  public final AppCompatTextView memberPhoneNumber;

  public ItemSelectSharingMemberBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, RadioButton selectRadio,
      AppCompatTextView memberName, AppCompatTextView memberPhoneNumber) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.selectRadio = selectRadio;
    this.memberName = memberName;
    this.memberPhoneNumber = memberPhoneNumber;
  }
}
