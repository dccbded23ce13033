/*
 * Reads the single flag of a camera name-update reply. toString uses a plain Gson that ignores
 * @Expose, so it prints every field as JSON.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingCameraUpdateName {
    @Expose
    @SerializedName("is_watermark_success")
    public boolean isWatermarkSuccess;

    @Override
    public final String toString() {
        Gson gB = new GsonBuilder().create();
        return gB.toJson(this);
    }
}
