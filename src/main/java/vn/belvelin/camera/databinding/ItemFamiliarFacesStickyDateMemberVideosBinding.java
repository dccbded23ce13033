/*
 * Exposes the date label of the sticky date row in the member videos list and stores the
 * Moment.StickyDate bound to it. ItemFamiliarFacesStickyDateMemberVideosBindingImpl implements
 * setStickyDate, and inflate builds the view from its layout resource.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.domain.entities.Moment;

public abstract class ItemFamiliarFacesStickyDateMemberVideosBinding extends ViewDataBinding {
  public final TextView textDate;

  /**
   * Null until set; the implementation passes it, null or not, to a formatting helper for the date
   * label.
   */
  public Moment.StickyDate mStickyDate;

  public ItemFamiliarFacesStickyDateMemberVideosBinding(Object _bindingComponent, View _root,
      TextView textDate) {
    super(_bindingComponent, _root, 0);
    // The only view this binding exposes.
    this.textDate = textDate;
  }

  public Moment.StickyDate getStickyDate() {
    return mStickyDate;
  }

  public abstract void setStickyDate(Moment.StickyDate stickyDate);

  public static ItemFamiliarFacesStickyDateMemberVideosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFamiliarFacesStickyDateMemberVideosBinding>inflateInternal(inflater, R.layout.item_familiar_faces_sticky_date_member_videos, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
