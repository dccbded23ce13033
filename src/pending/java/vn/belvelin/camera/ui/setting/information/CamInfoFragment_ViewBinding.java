/*
 * Connects the camera information fragment to the seven TextViews of its layout: serial number, IP
 * address, Ethernet MAC and address, Wi-Fi MAC and address, and firmware. unbind sets all seven to
 * null after it clears the target, and it throws if called again. For this reason the fragment
 * should drop its reference to this binding once it has unbound.
 */
package vn.belvelin.camera.ui.setting.information;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ftel.cmr.camera.R;

public class CamInfoFragment_ViewBinding implements Unbinder {
  public CamInfoFragment target;

  public CamInfoFragment_ViewBinding(CamInfoFragment target, View source) {
    this.target = target;

    // Each lookup below fails when its id is missing or its view is not a TextView. After the
    // constructor returns, every field is filled, and the fragment can set text without null
    // checks.
    target.tvSerial = Utils.castView(Utils.findRequiredView(source, R.id.tv_serial_number, "field 'tvSerial'"), R.id.tv_serial_number, "field 'tvSerial'", TextView.class);
    target.tvIP = Utils.castView(Utils.findRequiredView(source, R.id.tv_ip_address, "field 'tvIP'"), R.id.tv_ip_address, "field 'tvIP'", TextView.class);
    target.tvEthernetMac = Utils.castView(Utils.findRequiredView(source, R.id.tv_ethernet_mac, "field 'tvEthernetMac'"), R.id.tv_ethernet_mac, "field 'tvEthernetMac'", TextView.class);
    target.tvEthernetAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_ethernet_address, "field 'tvEthernetAddress'"), R.id.tv_ethernet_address, "field 'tvEthernetAddress'", TextView.class);
    target.tvWifiMac = Utils.castView(Utils.findRequiredView(source, R.id.tv_wifi_mac, "field 'tvWifiMac'"), R.id.tv_wifi_mac, "field 'tvWifiMac'", TextView.class);
    target.tvWifiAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_wifi_address, "field 'tvWifiAddress'"), R.id.tv_wifi_address, "field 'tvWifiAddress'", TextView.class);
    target.tvFirmware = Utils.castView(Utils.findRequiredView(source, R.id.tv_firmware, "field 'tvFirmware'"), R.id.tv_firmware, "field 'tvFirmware'", TextView.class);
  }

  @Override
  public void unbind() {
    CamInfoFragment target = this.target;
    // Clearing target before the fields are set to null means a second unbind hits this check and
    // throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSerial = null;
    target.tvIP = null;
    target.tvEthernetMac = null;
    target.tvEthernetAddress = null;
    target.tvWifiMac = null;
    target.tvWifiAddress = null;
    target.tvFirmware = null;
  }
}
