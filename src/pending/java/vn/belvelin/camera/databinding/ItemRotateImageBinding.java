package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.SettingToggle;
import vn.belvelin.camera.widgets.setting.CustomToggleView;

/**
 * Row binding that holds a rotate-image toggle setting for its CustomToggleView.
 */
public abstract class ItemRotateImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public SettingToggle.RotateImage mRotateImage;

  public final CustomToggleView toggleView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemRotateImageBinding(Object _bindingComponent, View _root,
      CustomToggleView toggleView) {
    // No observable fields are registered, so field changes on mRotateImage are not observed.
    super(_bindingComponent, _root, 0);
    this.toggleView = toggleView;
  }

  public abstract void setRotateImage(SettingToggle.RotateImage rotateImage);
}
