/*
 * Base binding for an acquaintance item. It holds the avatar and name views and one variable, the
 * member, whose setter the subclass provides; inflate creates the binding from the
 * item_familiar_faces_acquaintance layout.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.imageview.ShapeableImageView;

import ftel.cmr.camera.R;
import vn.belvelin.camera.domain.entities.familiarFaces.FamiliarFace;

public abstract class ItemFamiliarFacesAcquaintanceBinding extends androidx.databinding.ViewDataBinding {
  public FamiliarFace.AcquaintanceMember mMember;
  public final ShapeableImageView avatarImage;
  public final TextView nameText;
  public ItemFamiliarFacesAcquaintanceBinding(Object _bindingComponent, View _root,
      ShapeableImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  public FamiliarFace.AcquaintanceMember getMember() {
    return mMember;
  }

  public abstract void setMember(FamiliarFace.AcquaintanceMember member);

  /**
   * Inflates with the default DataBindingComponent. When attachToRoot is false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  public static ItemFamiliarFacesAcquaintanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<ItemFamiliarFacesAcquaintanceBinding>inflateInternal(inflater, R.layout.item_familiar_faces_acquaintance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
