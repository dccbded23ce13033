/*
 * One alert setting with a type string and two flags, alert and enabled, mapped by Gson. toString
 * serializes it to JSON with a plain Gson.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class SettingCameraAlert {
    @SerializedName("type")
    public String type;
    @SerializedName("is_alert")
    public boolean isAlert;
    @SerializedName("is_enabled")
    public boolean isEnabled;


    @Override
    public String toString() {
        return new GsonBuilder()
                .create()
                .toJson(this);
    }
}
