/*
 * Per-serial flags under the is_sms and is_mpn keys, mapped by Gson.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.SerializedName;

public class SettingCameraAlertPush {
    @SerializedName("serial")
    public String serial;
    @SerializedName("is_sms")
    public boolean isSms;
    @SerializedName("is_mpn")
    public boolean isMpn;
}
