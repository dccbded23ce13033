/*
 * Abstract binding for an app-info row with an icon, holding the root layout, an image, two
 * TextViews and an AppInfo value. The getter returns mAppInfo unchanged and the setter is left
 * abstract. inflate builds the row from item_app_info_video_sound with the default binding
 * component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.domain.entities.AppInfo;

public abstract class ItemAppInfoVideoSoundBinding extends ViewDataBinding {
  /**
   * Equal to ItemAppInfoBinding.appInfoVariableId; both classes assign it in a static block, so
   * neither is a compile-time constant.
   */
  public static final int appInfoVariableId;

  public final AppCompatImageView iconImage;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView valueText;

  public AppInfo mAppInfo;

  /**
   * titleText comes before valueText; both are TextViews, so swapping them still compiles.
   */
  public ItemAppInfoVideoSoundBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView iconImage, TextView titleText,
      TextView valueText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  static {
    // 5, the appInfo id that setVariable takes.
    appInfoVariableId = 5;
  }

  public AppInfo getAppInfo() {
    return mAppInfo;
  }

  public abstract void setAppInfo(AppInfo appInfo);

  public static ItemAppInfoVideoSoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemAppInfoVideoSoundBinding>inflateInternal(inflater, R.layout.item_app_info_video_sound, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
