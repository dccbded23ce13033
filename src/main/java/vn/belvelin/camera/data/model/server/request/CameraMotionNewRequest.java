/*
 * Request body giving a camera serial plus a start and a stop time, all sent as strings.
 */
package vn.belvelin.camera.data.model.server.request;

import com.google.gson.annotations.SerializedName;

public class CameraMotionNewRequest {
    @SerializedName("serial")
    public String serial;

    @SerializedName("start_time")
    public String startTime;

    @SerializedName("stop_time")
    public String stopTime;
}
