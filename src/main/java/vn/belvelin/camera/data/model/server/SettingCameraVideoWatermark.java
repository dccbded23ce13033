/*
 * Carries a camera serial and whether its name and time overlays are on, with the JSON keys set by
 * @SerializedName.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.SerializedName;

public class SettingCameraVideoWatermark {
    @SerializedName("serial")
    public String serial;

    @SerializedName("name_enable")
    public boolean nameEnable;

    @SerializedName("time_enable")
    public boolean timeEnable;
}
