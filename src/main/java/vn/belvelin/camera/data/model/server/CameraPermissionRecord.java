/*
 * Three Gson-mapped flags for playback access, ownership and motion access on a camera.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.SerializedName;

public class CameraPermissionRecord {
    @SerializedName("is_playback")
    public boolean isPlayback;
    @SerializedName("is_owner")
    public boolean isOwner;
    @SerializedName("is_motion")
    public boolean isMotion;
}
