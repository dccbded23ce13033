/*
 * Wraps the list of access points under the "WifiAP" key. toString prints the whole list as JSON,
 * including each entry's unmapped fields.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettingCameraWifiList {
    @SerializedName("WifiAP")
    public List<SettingCameraWifiAP> wifiAP;

    @Override
    public final String toString() {
        Gson gB = new GsonBuilder().create();
        return gB.toJson(this);
    }

}
