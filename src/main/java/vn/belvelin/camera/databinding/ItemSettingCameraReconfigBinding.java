/*
 * Base type for a camera reconfiguration row that holds one ConfigView and a
 * WifiConfigResult.SettingCameraReconfig variable. The getter returns the stored value;
 * setReconfigSetting is abstract, and the parent is given 0 observed fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult;
import vn.belvelin.camera.widgets.setting.ConfigView;

public abstract class ItemSettingCameraReconfigBinding extends ViewDataBinding {
  public WifiConfigResult.SettingCameraReconfig mReconfigSetting;

  public final ConfigView configView;

  public ItemSettingCameraReconfigBinding(Object _bindingComponent, View _root,
      ConfigView configView) {
    super(_bindingComponent, _root, 0);
    this.configView = configView;
  }

  public WifiConfigResult.SettingCameraReconfig getReconfigSetting() {
    return mReconfigSetting;
  }

  public abstract void setReconfigSetting(WifiConfigResult.SettingCameraReconfig reconfigSetting);
}
