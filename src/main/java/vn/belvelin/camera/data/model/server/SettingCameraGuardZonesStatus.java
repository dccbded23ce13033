/*
 * Holds a camera's motion-detection flag together with its guard-zone settings, which Gson maps
 * from snake_case JSON keys. The nested zone object can also be built directly from a serial and
 * two integer lists. Its toString renders it back to JSON.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.remote.entities.dto.settings.RatioZoneDto;

public class SettingCameraGuardZonesStatus {
    @SerializedName("is_detect_motion")
    public boolean isDetectMotion;

    @SerializedName("zone_info")
    public SettingCameraGuardZonesInfo settingCameraGuardZonesInfo;

    public static class SettingCameraGuardZonesInfo {
        @SerializedName("is_guard")
        public boolean isGuard;

        @SerializedName("ratio_zone")
        public RatioZoneDto ratioZoneDto;

        @SerializedName("active_zone")
        public List<Integer> activeZone;

        @SerializedName("zone_dimension")
        public List<Integer> zoneDimension;

        @SerializedName("serial")
        public String serial;

        /**
         * Leaves isGuard false and ratioZoneDto null. Gson omits null fields by default, so
         * toString on an instance built here has no ratio_zone key.
         */
        public SettingCameraGuardZonesInfo(String serial, List<Integer> activeZone, ArrayList<Integer> zoneDimension) {
            this.serial = serial;
            this.activeZone = activeZone;
            this.zoneDimension = zoneDimension;
        }


        @Override
        public final String toString() {
            Gson gB = new GsonBuilder().create();
            return gB.toJson(this);
        }
    }

}
