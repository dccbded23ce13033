/*
 * Holds the camera's current night vision mode, parsed by Gson from "current_mode" and 0 if the
 * key is absent. It also defines InfoNightVision, a row with a title, description, mode and a
 * changeable enabled flag. Nothing in this file builds rows from currentMode.
 */
package vn.belvelin.camera.data.model.server.cameraSetting;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class NightVisionResponse {
    @SerializedName("current_mode")
    public int currentMode;

    public static class InfoNightVision {
        public final String title;
        public final String description;
        public final int mode;
        /**
         * enabled is the only non-final field, so it can be toggled on an existing row.
         */
        public boolean enabled;

        public InfoNightVision(String title, String description, int mode, boolean enabled) {
            this.title = title;
            this.description = description;
            this.mode = mode;
            this.enabled = enabled;
        }

        @Override
        public final String toString() {
            return new GsonBuilder().create().toJson(this);
        }
    }
}
