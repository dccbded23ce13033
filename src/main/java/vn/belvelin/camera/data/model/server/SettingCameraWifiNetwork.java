/*
 * IP and MAC addresses of the camera's Wi-Fi interface, as nested under "wifi" in
 * SettingCameraInfo.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingCameraWifiNetwork {
    @Expose
    @SerializedName("ip_addr")
    public String ipAddr;

    @Expose
    @SerializedName("mac")
    public String mac;
}
