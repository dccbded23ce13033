package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import vn.belvelin.camera.domain.entities.familiarFaces.FamiliarFace;

/**
 * Binding for one family member row, holding an avatar and a name bound to the member.
 */
public abstract class ItemFamiliarFacesFamilyMemberBinding extends ViewDataBinding {
  public final ShapeableImageView imageAvatar;

  public final TextView textName;

  public FamiliarFace.FamilyMember mFamilyMember;

  public ItemFamiliarFacesFamilyMemberBinding(Object _bindingComponent, View _root,
      ShapeableImageView imageAvatar, TextView textName) {
    // Zero observed fields: edits inside the member need a fresh setFamilyMember call to show.
    super(_bindingComponent, _root, 0);
    this.imageAvatar = imageAvatar;
    this.textName = textName;
  }

  public abstract void setFamilyMember(FamiliarFace.FamilyMember familyMember);
}
