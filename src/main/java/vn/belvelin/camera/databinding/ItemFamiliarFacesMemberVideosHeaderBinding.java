/*
 * Exposes the title label of the member videos header item and stores the Moment.MemberInfoHeader
 * bound to it. ItemFamiliarFacesMemberVideosHeaderBindingImpl implements setMemberInfoHeader, and
 * inflate builds the view from its layout resource.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.domain.entities.Moment;

public abstract class ItemFamiliarFacesMemberVideosHeaderBinding extends ViewDataBinding {
  public final AppCompatTextView textTitle;

  /**
   * Null until a header is set; the implementation then shows its title as given, without extra
   * formatting.
   */
  public Moment.MemberInfoHeader mMemberInfoHeader;

  public ItemFamiliarFacesMemberVideosHeaderBinding(Object _bindingComponent, View _root,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, 0);
    // An AppCompatTextView, so the implementation casts its mapped view to this type.
    this.textTitle = textTitle;
  }

  public Moment.MemberInfoHeader getMemberInfoHeader() {
    return mMemberInfoHeader;
  }

  public abstract void setMemberInfoHeader(Moment.MemberInfoHeader memberInfoHeader);

  public static ItemFamiliarFacesMemberVideosHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFamiliarFacesMemberVideosHeaderBinding>inflateInternal(inflater, R.layout.item_familiar_faces_member_videos_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
