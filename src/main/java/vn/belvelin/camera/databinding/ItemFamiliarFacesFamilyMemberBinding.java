/*
 * Gives typed access to the avatar image and name label of a family member list item and keeps the
 * FamiliarFace.FamilyMember last set on it. inflate builds the view from its layout resource, and
 * storing and applying the member is left to a concrete subclass through the abstract
 * setFamilyMember.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ftel.cmr.camera.R;
import vn.belvelin.camera.domain.entities.familiarFaces.FamiliarFace;

public abstract class ItemFamiliarFacesFamilyMemberBinding extends ViewDataBinding {
  public final ShapeableImageView imageAvatar;

  public final TextView textName;

  /**
   * Null until setFamilyMember is called; getFamilyMember just returns it.
   */
  public FamiliarFace.FamilyMember mFamilyMember;

  public ItemFamiliarFacesFamilyMemberBinding(Object _bindingComponent, View _root,
      ShapeableImageView imageAvatar, TextView textName) {
    // Zero observable local fields are registered with ViewDataBinding for this layout.
    super(_bindingComponent, _root, 0);
    this.imageAvatar = imageAvatar;
    this.textName = textName;
  }

  public FamiliarFace.FamilyMember getFamilyMember() {
    return mFamilyMember;
  }

  public abstract void setFamilyMember(FamiliarFace.FamilyMember familyMember);

  public static ItemFamiliarFacesFamilyMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFamiliarFacesFamilyMemberBinding>inflateInternal(inflater, R.layout.item_familiar_faces_family_member, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
