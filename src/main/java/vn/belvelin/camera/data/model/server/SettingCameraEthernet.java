/*
 * Network details made of a MAC string and an IP address string, mapped by Gson under the mac and
 * ip_addr keys.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingCameraEthernet {
    @Expose
    @SerializedName("mac")
    public String mac;
    @Expose
    @SerializedName("ip_addr")
    public String ipAddr;
}
