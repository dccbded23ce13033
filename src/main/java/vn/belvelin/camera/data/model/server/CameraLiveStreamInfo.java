/*
 * Gson-mapped answer to whether live streaming is on, with a numeric reason code plus title and
 * content text.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.SerializedName;

public class CameraLiveStreamInfo {
    @SerializedName("is_livestream")
    public boolean isLiveStream;
    @SerializedName("reason_code")
    public int reasonCode;
    @SerializedName("reason_title")
    public String reasonTitle;
    @SerializedName("reason_content")
    public String reasonContent;
}
