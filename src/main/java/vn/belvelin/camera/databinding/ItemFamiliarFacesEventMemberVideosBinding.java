/*
 * Holds direct references to the eight views of the event member videos list item (four images, a
 * card and three text labels) and the Moment last shown in it. The static inflate method builds
 * the item from its layout resource through ViewDataBinding. setMoment is abstract, so a concrete
 * subclass decides how a Moment is stored and applied to these views. getMoment only returns the
 * stored field.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ftel.cmr.camera.R;
import vn.belvelin.camera.domain.entities.Moment;

public abstract class ItemFamiliarFacesEventMemberVideosBinding extends ViewDataBinding {
  public final AppCompatImageView imageAvatar;

  public final AppCompatImageView imageBadge;

  public final AppCompatImageView imageFrame;

  public final AppCompatImageView imageThumbnail;

  public final MaterialCardView cardMember;

  public final TextView textCount;

  public final TextView textDate;

  public final TextView textName;

  /**
   * Null until a subclass's setMoment stores a value; getMoment returns this field as it stands.
   */
  public Moment mMoment;

  public ItemFamiliarFacesEventMemberVideosBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageAvatar, AppCompatImageView imageBadge,
      AppCompatImageView imageFrame, AppCompatImageView imageThumbnail,
      MaterialCardView cardMember, TextView textCount, TextView textDate, TextView textName) {
    // The trailing 0 tells ViewDataBinding there are no observable local fields to track for this
    // item.
    super(_bindingComponent, _root, 0);
    this.imageAvatar = imageAvatar;
    this.imageBadge = imageBadge;
    this.imageFrame = imageFrame;
    this.imageThumbnail = imageThumbnail;
    this.cardMember = cardMember;
    this.textCount = textCount;
    this.textDate = textDate;
    this.textName = textName;
  }

  public Moment getMoment() {
    return mMoment;
  }

  public abstract void setMoment(Moment moment);

  /**
   * For list items attachToRoot is normally false, since the list adds the view itself; root is
   * still used to build layout parameters.
   */
  public static ItemFamiliarFacesEventMemberVideosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFamiliarFacesEventMemberVideosBinding>inflateInternal(inflater, R.layout.item_familiar_faces_event_member_videos, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
