/*
 * Exposes the time label of a stranger detection time row and stores the StrangerDetection.Time
 * bound to it. ItemFamiliarFacesStrangerDetectionTimeBindingImpl implements setTime, and inflate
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

public abstract class ItemFamiliarFacesStrangerDetectionTimeBinding extends ViewDataBinding {
  public final TextView textTime;

  /**
   * Null until set; the implementation shows its timeString unchanged.
   */
  public StrangerDetection.Time mTime;

  public ItemFamiliarFacesStrangerDetectionTimeBinding(Object _bindingComponent, View _root,
      TextView textTime) {
    super(_bindingComponent, _root, 0);
    // The only view this binding exposes.
    this.textTime = textTime;
  }

  public StrangerDetection.Time getTime() {
    return mTime;
  }

  public abstract void setTime(StrangerDetection.Time time);

  public static ItemFamiliarFacesStrangerDetectionTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFamiliarFacesStrangerDetectionTimeBinding>inflateInternal(inflater, R.layout.item_familiar_faces_stranger_detection_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
