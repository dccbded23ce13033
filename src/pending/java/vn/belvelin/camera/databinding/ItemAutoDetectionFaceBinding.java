package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.AutoDetectionInfo;
import vn.belvelin.camera.widgets.setting.CustomToggleView;

/**
 * Face-detection toggle row; it holds one AutoDetectionInfo.FaceDetection value.
 */
public abstract class ItemAutoDetectionFaceBinding extends ViewDataBinding {
  public static final int faceDetectionVariableId;

  public final CustomToggleView toggleView;

  public AutoDetectionInfo.FaceDetection mFaceDetection;

  public ItemAutoDetectionFaceBinding(Object _bindingComponent, View _root,
      CustomToggleView toggleView) {
    super(_bindingComponent, _root, 0);
    this.toggleView = toggleView;
  }

  static {
    // Zero, shared with the other detection bindings.
    faceDetectionVariableId = 0;
  }

  /**
   * Subclasses store the value and apply it to toggleView.
   */
  public abstract void setFaceDetection(AutoDetectionInfo.FaceDetection faceDetection);
}
