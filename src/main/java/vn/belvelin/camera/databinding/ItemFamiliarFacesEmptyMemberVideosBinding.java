/*
 * Base binding for an item of the empty-member-videos layout. It holds the avatar image and the
 * name text plus one Moment.MemberInfoEmpty variable, and inflate builds it from
 * item_familiar_faces_empty_member_videos.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import ftel.cmr.camera.R;
import vn.belvelin.camera.domain.entities.Moment;

public abstract class ItemFamiliarFacesEmptyMemberVideosBinding extends androidx.databinding.ViewDataBinding {
  public Moment.MemberInfoEmpty mMember;
  public final AppCompatImageView avatarImage;
  public final TextView nameText;
  public ItemFamiliarFacesEmptyMemberVideosBinding(Object _bindingComponent, View _root,
      AppCompatImageView avatarImage, TextView nameText) {
    // 0 local fields: the member is read when bound but is not observed for later changes.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  public Moment.MemberInfoEmpty getMember() {
    return mMember;
  }

  public abstract void setMember(Moment.MemberInfoEmpty member);

  /**
   * attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
   */
  public static ItemFamiliarFacesEmptyMemberVideosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<ItemFamiliarFacesEmptyMemberVideosBinding>inflateInternal(inflater, R.layout.item_familiar_faces_empty_member_videos, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
