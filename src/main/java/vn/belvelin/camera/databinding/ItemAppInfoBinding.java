/*
 * Abstract binding for an app-info row, holding a root ConstraintLayout, three TextViews and an
 * AppInfo value. getAppInfo returns mAppInfo as it is, which is null until assigned, while
 * setAppInfo is abstract. inflate builds the row from item_app_info through inflateInternal with
 * the default component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.domain.entities.AppInfo;

public abstract class ItemAppInfoBinding extends ViewDataBinding {
  public static final int appInfoVariableId;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  public AppInfo mAppInfo;

  /**
   * The constructor order is titleText, valueText, subtitleText, which differs from the field
   * order; all three are TextViews, so a wrong order still compiles and binds the wrong view.
   */
  public ItemAppInfoBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView titleText, TextView valueText, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
  }

  static {
    // 5, the appInfo id that setVariable takes.
    appInfoVariableId = 5;
  }

  public AppInfo getAppInfo() {
    return mAppInfo;
  }

  public abstract void setAppInfo(AppInfo appInfo);

  public static ItemAppInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemAppInfoBinding>inflateInternal(inflater, R.layout.item_app_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
