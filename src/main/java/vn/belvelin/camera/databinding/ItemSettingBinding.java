/*
 * Base type for a setting row built on one toggle view, with an SdCard.Setting variable read
 * through getSetting. setSetting is abstract, so applying a new setting to the toggle is up to a
 * subclass. inflate builds the binding from the item_setting layout with the default binding
 * component, attaching to root only if asked.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.presentation.entities.SdCard;
import vn.belvelin.camera.widgets.setting.CustomToggleView;

public abstract class ItemSettingBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public SdCard.Setting mSetting;

  public final CustomToggleView toggleView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemSettingBinding(Object _bindingComponent, View _root,
      CustomToggleView toggleView) {
    super(_bindingComponent, _root, 0);
    this.toggleView = toggleView;
  }

  public SdCard.Setting getSetting() {
    return mSetting;
  }

  public abstract void setSetting(SdCard.Setting setting);

  public static ItemSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
