/*
 * Base type for an account setting row built around one toggle view. It carries two variables, the
 * Account.ItemSetting to show and a no-argument Kotlin function for clicks, each with a concrete
 * getter and an abstract setter left to a subclass. inflate builds it from item_setting_account
 * with the default binding component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.presentation.entities.auth.Account;
import vn.belvelin.camera.widgets.setting.CustomToggleView;

public abstract class ItemSettingAccountBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public Account.ItemSetting mItemSetting;

  /**
   * Function0 is Kotlin's interface for a function with no parameters; used raw here, so its
   * return value is untyped.
   */
  public Function0 mClickAction;

  public final CustomToggleView toggleView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemSettingAccountBinding(Object _bindingComponent, View _root,
      CustomToggleView toggleView) {
    super(_bindingComponent, _root, 0);
    this.toggleView = toggleView;
  }

  public Account.ItemSetting getItemSetting() {
    return mItemSetting;
  }

  public abstract void setItemSetting(Account.ItemSetting itemSetting);

  public Function0 getClickAction() {
    return mClickAction;
  }

  public abstract void setClickAction(Function0 clickAction);

  public static ItemSettingAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSettingAccountBinding>inflateInternal(inflater, R.layout.item_setting_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
