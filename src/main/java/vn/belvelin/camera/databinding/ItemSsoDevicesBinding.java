/*
 * Holds a device row's text views and bottom divider, plus the DeviceInfo.Normal shown in that
 * row. Callers inflate through the static inflate method and then call setDeviceInfo, which a
 * subclass implements. getDeviceInfo returns whatever mDeviceInfo currently holds.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.domain.entities.user.DeviceInfo;

public abstract class ItemSsoDevicesBinding extends ViewDataBinding {
  public DeviceInfo.Normal mDeviceInfo;

  public final TextView deviceNameTv;

  public final TextView ipTv;

  public final TextView lastUsedTv;

  public final TextView statusTv;

  public final View viewBottom;

  public ItemSsoDevicesBinding(Object _bindingComponent, View _root,
      TextView deviceNameTv, TextView ipTv, TextView lastUsedTv, TextView statusTv,
      View viewBottom) {
    super(_bindingComponent, _root, 0);
    this.deviceNameTv = deviceNameTv;
    this.ipTv = ipTv;
    this.lastUsedTv = lastUsedTv;
    this.statusTv = statusTv;
    this.viewBottom = viewBottom;
  }

  public DeviceInfo.Normal getDeviceInfo() {
    return mDeviceInfo;
  }

  public abstract void setDeviceInfo(DeviceInfo.Normal deviceInfo);

  public static ItemSsoDevicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates item_sso_devices with DataBindingUtil's default component. When attachToRoot is
    // false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ItemSsoDevicesBinding>inflateInternal(inflater, R.layout.item_sso_devices, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
