/*
 * Base type for an account row that exposes no views as fields, only its two variables: an
 * Account.ItemSso and a no-argument click action. Both setters are abstract, so storing the value
 * and refreshing the row happen in a subclass. inflate creates the binding from its own layout
 * through the default binding component.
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

public abstract class ItemSettingAccountManageFptIdBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public Account.ItemSso mItemSso;

  public Function0 mClickAction;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemSettingAccountManageFptIdBinding(Object _bindingComponent, View _root) {
    // Only the root is passed on; the row exposes no id-bound views and has 0 observed fields.
    super(_bindingComponent, _root, 0);
  }

  public Account.ItemSso getItemSso() {
    return mItemSso;
  }

  public abstract void setItemSso(Account.ItemSso itemSso);

  public Function0 getClickAction() {
    return mClickAction;
  }

  public abstract void setClickAction(Function0 clickAction);

  public static ItemSettingAccountManageFptIdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSettingAccountManageFptIdBinding>inflateInternal(inflater, R.layout.item_setting_account_manage_fpt_id, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
