/*
 * Request body for moving a camera to another Wi-Fi network. Its keys match those in
 * SettingCameraWifiAP, so values from a listed access point carry over.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.SerializedName;

public class SettingChangeWiFi {

    @SerializedName("serial")
    public String serial;

    @SerializedName("SSID")
    public String SSID;
    @SerializedName("Keys")
    public String Keys;
    @SerializedName("Auth")
    public String Auth;

    @SerializedName("EncrypType")
    public String EncrypType;

    @SerializedName("NetType")
    public String NetType;

    @SerializedName("Channel")
    public int Channel;

    /**
     * The parameters come in a different order than the fields. Channel is fifth, before
     * encrypType and netType, so callers must pass them in that order.
     */
    public SettingChangeWiFi(String serial, String SSID, String keys, String auth, int channel, String encrypType, String netType) {
        this.serial = serial;
        this.SSID = SSID;
        this.Keys = keys;
        this.Auth = auth;
        this.EncrypType = encrypType;
        this.NetType = netType;
        this.Channel = channel;
    }

}
