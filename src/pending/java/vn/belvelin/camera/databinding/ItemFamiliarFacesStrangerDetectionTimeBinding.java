package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.familiarFaces.StrangerDetection;

/**
 * Binding for a time row in the stranger detection list.
 */
public abstract class ItemFamiliarFacesStrangerDetectionTimeBinding extends ViewDataBinding {
  public final TextView textTime;

  public StrangerDetection.Time mTime;

  public ItemFamiliarFacesStrangerDetectionTimeBinding(Object _bindingComponent, View _root,
      TextView textTime) {
    super(_bindingComponent, _root, 0);
    this.textTime = textTime;
  }

  /**
   * A null time leaves the text empty after rebinding.
   */
  public abstract void setTime(StrangerDetection.Time time);
}
