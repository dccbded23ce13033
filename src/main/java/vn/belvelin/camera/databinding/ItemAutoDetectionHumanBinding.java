/*
 * Abstract binding for the human-detection toggle row. It holds one CustomToggleView and an
 * AutoDetectionInfo.HumanDetection value; the getter returns the field, which is null until
 * assigned, and a subclass supplies the setter.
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

public abstract class ItemAutoDetectionHumanBinding extends ViewDataBinding {
  /**
   * Its value differs from the face and motion ids, so each detection row answers to a distinct
   * variable id.
   */
  public static final int humanDetectionVariableId;

  public final CustomToggleView toggleView;

  public AutoDetectionInfo.HumanDetection mHumanDetection;

  public ItemAutoDetectionHumanBinding(Object _bindingComponent, View _root,
      CustomToggleView toggleView) {
    super(_bindingComponent, _root, 0);
    this.toggleView = toggleView;
  }

  static {
    // 78, the humanDetection id that setVariable takes.
    humanDetectionVariableId = 78;
  }

  public AutoDetectionInfo.HumanDetection getHumanDetection() {
    return mHumanDetection;
  }

  public abstract void setHumanDetection(AutoDetectionInfo.HumanDetection humanDetection);

  /**
   * Inflates item_auto_detection_human; with attachToRoot false, root only supplies layout
   * parameters and may be null.
   */
  public static ItemAutoDetectionHumanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemAutoDetectionHumanBinding>inflateInternal(inflater, R.layout.item_auto_detection_human, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
