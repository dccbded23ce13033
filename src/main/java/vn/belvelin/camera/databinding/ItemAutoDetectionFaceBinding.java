/*
 * Abstract binding for the face-detection toggle row, holding one CustomToggleView and an
 * AutoDetectionInfo.FaceDetection value. getFaceDetection returns the field unchanged, which is
 * null until assigned, and setFaceDetection is left to a subclass.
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

public abstract class ItemAutoDetectionFaceBinding extends ViewDataBinding {
  public static final int faceDetectionVariableId;

  /**
   * Final and set once in the constructor, so the row keeps the same toggle for its whole life.
   */
  public final CustomToggleView toggleView;

  public AutoDetectionInfo.FaceDetection mFaceDetection;

  public ItemAutoDetectionFaceBinding(Object _bindingComponent, View _root,
      CustomToggleView toggleView) {
    super(_bindingComponent, _root, 0);
    this.toggleView = toggleView;
  }

  static {
    // 61, the faceDetection id that setVariable takes.
    faceDetectionVariableId = 61;
  }

  public AutoDetectionInfo.FaceDetection getFaceDetection() {
    return mFaceDetection;
  }

  public abstract void setFaceDetection(AutoDetectionInfo.FaceDetection faceDetection);

  /**
   * Uses the item_auto_detection_face layout and DataBindingUtil's default component, which is
   * null unless one was set for the whole app.
   */
  public static ItemAutoDetectionFaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemAutoDetectionFaceBinding>inflateInternal(inflater, R.layout.item_auto_detection_face, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
