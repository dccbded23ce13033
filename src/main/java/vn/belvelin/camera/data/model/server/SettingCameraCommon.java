/*
 * Groups a camera's settings entries, each one a SettingCameraInner stored under a setting key
 * such as night_vision or guard_zone in the JSON. Every entry has the same shape, so code reads
 * mode, value, label and flags the same way for each. A key absent from the JSON leaves its field
 * null, so callers must check for null before reading. toString serializes the whole tree through
 * a plain Gson.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class SettingCameraCommon {

    @SerializedName("night_vision")
    public SettingCameraInner settingNightVision;

    @SerializedName("change_wifi")
    public SettingCameraInner settingChangeWifi;

    @SerializedName("assistance")
    public SettingCameraInner settingAssistance;

    @SerializedName("alert")
    public SettingCameraInner settingAlert;

    @SerializedName("remove")
    public SettingCameraInner settingRemove;

    @SerializedName("member_management")
    public SettingCameraInner settingMemberManagement;

    @SerializedName("auto_detection")
    public SettingCameraInner settingAutoDetection;

    @SerializedName("guard_zone")
    public SettingCameraInner settingCameraGuardZones;

    @SerializedName("package")
    public SettingCameraInner settingPackage;

    @SerializedName("camera_label")
    public SettingCameraInner settingCameraLabel;

    @SerializedName("default_resolution")
    public SettingCameraInner settingDefaultResolution;

    @SerializedName("video_watermark")
    public SettingCameraInner settingVideoWatermark;

    @Override
    public String toString() {
        return new GsonBuilder()
                .create()
                .toJson(this);
    }

    /**
     * Shared shape of each setting entry: an int mode, value and label strings, and enabled and
     * Wi-Fi flags. Because it is static, it holds no reference to an outer SettingCameraCommon.
     */
    public static class SettingCameraInner {
        @SerializedName("mode")
        public int mode;
        @SerializedName("value")
        public String value;
        @SerializedName("label")
        public String label;
        @SerializedName("is_enabled")
        public boolean isEnabled;
        @SerializedName("is_wifi")
        public boolean isWifi;

        @Override
        public String toString() {
            return new GsonBuilder()
                    .create()
                    .toJson(this);
        }
    }
}
