/*
 * Gson-mapped status entry for one serial, holding a numeric status code, a permission flag and an
 * owner flag.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.SerializedName;

public class CameraStatusResponse {
    @SerializedName("serial")
    public String serial;
    @SerializedName("status")
    public int status;
    @SerializedName("permission")
    public boolean permission;
    @SerializedName("is_owner")
    public boolean isOwner;
}
