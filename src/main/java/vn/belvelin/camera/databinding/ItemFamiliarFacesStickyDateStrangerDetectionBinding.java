/*
 * Exposes the date label of the sticky date row in the stranger detection list and stores the
 * StrangerDetection.StickyDate bound to it.
 * ItemFamiliarFacesStickyDateStrangerDetectionBindingImpl implements setStickyDate, and inflate
 * builds the view from its layout resource.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.domain.entities.familiarFaces.StrangerDetection;

public abstract class ItemFamiliarFacesStickyDateStrangerDetectionBinding extends ViewDataBinding {
  public final TextView textDate;

  /**
   * A different type from Moment.StickyDate, so the two sticky date bindings cannot share values
   * even though both accept variable id 139.
   */
  public StrangerDetection.StickyDate mStickyDate;

  public ItemFamiliarFacesStickyDateStrangerDetectionBinding(Object _bindingComponent, View _root,
      TextView textDate) {
    super(_bindingComponent, _root, 0);
    // The only view this binding exposes.
    this.textDate = textDate;
  }

  public StrangerDetection.StickyDate getStickyDate() {
    return mStickyDate;
  }

  public abstract void setStickyDate(StrangerDetection.StickyDate stickyDate);

  public static ItemFamiliarFacesStickyDateStrangerDetectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFamiliarFacesStickyDateStrangerDetectionBinding>inflateInternal(inflater, R.layout.item_familiar_faces_sticky_date_stranger_detection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
