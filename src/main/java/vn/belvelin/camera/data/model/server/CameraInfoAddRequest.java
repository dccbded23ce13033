/*
 * Request body pairing a camera serial with a Wi-Fi flag under Gson keys.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.SerializedName;

public class CameraInfoAddRequest {
    @SerializedName("serial")
    public String serial;
    @SerializedName("is_wifi")
    public boolean isWifi;
}
