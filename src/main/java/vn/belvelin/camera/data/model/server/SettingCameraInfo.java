/*
 * Network and firmware details of a camera, read from JSON. @Expose changes nothing unless the
 * Gson instance is built to exclude fields that lack it.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingCameraInfo {
    @Expose
    @SerializedName("wifi")
    public SettingCameraWifiNetwork wifiNetwork;

    @Expose
    @SerializedName("wan_ip")
    public String wanIp;

    @Expose
    @SerializedName("ethernet")
    public SettingCameraEthernet ethernet;

    @Expose
    @SerializedName("firmware")
    public String firmware;
}
