/*
 * Abstract binding for the motion-detection toggle row, holding a CustomToggleView and an
 * AutoDetectionInfo.MotionDetection value. getMotionDetection returns mMotionDetection unchanged,
 * which is null until assigned, and setMotionDetection is abstract.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.presentation.entities.AutoDetectionInfo;
import vn.belvelin.camera.widgets.setting.CustomToggleView;

public abstract class ItemAutoDetectionMotionBinding extends ViewDataBinding {
  public static final int motionDetectionVariableId;

  public final CustomToggleView toggleView;

  /**
   * Public and non-final, so code outside the setter can replace it; getMotionDetection returns
   * whatever was stored last.
   */
  public AutoDetectionInfo.MotionDetection mMotionDetection;

  public ItemAutoDetectionMotionBinding(Object _bindingComponent, View _root,
      CustomToggleView toggleView) {
    super(_bindingComponent, _root, 0);
    this.toggleView = toggleView;
  }

  static {
    // 96, the motionDetection id that setVariable takes.
    motionDetectionVariableId = 96;
  }

  public AutoDetectionInfo.MotionDetection getMotionDetection() {
    return mMotionDetection;
  }

  public abstract void setMotionDetection(AutoDetectionInfo.MotionDetection motionDetection);

  /**
   * Builds the row from item_auto_detection_motion with the default binding component, as the face
   * and human rows do with their own layouts.
   */
  public static ItemAutoDetectionMotionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemAutoDetectionMotionBinding>inflateInternal(inflater, R.layout.item_auto_detection_motion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
