/*
 * Base type for a camera setting row that wraps a single SettingView and a SettingCamera variable.
 * There is no inflate helper here; setSettingCamera is abstract and 0 fields are observed.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.SettingCamera;
import vn.belvelin.camera.widgets.setting.SettingView;

public abstract class ItemSettingCameraBinding extends ViewDataBinding {
  public SettingCamera mSettingCamera;

  public final SettingView settingView;

  public ItemSettingCameraBinding(Object _bindingComponent, View _root,
      SettingView settingView) {
    super(_bindingComponent, _root, 0);
    this.settingView = settingView;
  }

  public SettingCamera getSettingCamera() {
    return mSettingCamera;
  }

  public abstract void setSettingCamera(SettingCamera settingCamera);
}
