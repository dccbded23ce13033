/*
 * Holds the two flags of one detection feature, parsed by Gson from "is_enable" and "status"; a
 * missing key leaves its flag false.
 */
package vn.belvelin.camera.data.model.server.cameraSetting;

import com.google.gson.annotations.SerializedName;

public class DetectionInfoResponse {
    /**
     * {
     * "is_enable": true,
     * "status": true
     * }
     */
    @SerializedName("is_enable")
    private boolean isEnable;
    @SerializedName("status")
    private boolean status;

    public final boolean isEnable() {
        return isEnable;
    }

    public final boolean getStatus() {
        return status;
    }
}
