/*
 * Holds the views of a shared-member row: the root ConstraintLayout, the name and phone texts and
 * a revoke text view, each assigned once in the constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSharedMemberBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvPhone;

  public final AppCompatTextView btnRevoke;

  public ItemSharedMemberBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatTextView tvName,
      AppCompatTextView tvPhone, AppCompatTextView btnRevoke) {
    // The 0 means this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.btnRevoke = btnRevoke;
  }
}
