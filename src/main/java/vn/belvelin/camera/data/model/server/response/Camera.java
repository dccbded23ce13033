/*
 * Base response holding a camera's serial and name; CameraInfo extends it.
 */
package vn.belvelin.camera.data.model.server.response;

import com.google.gson.annotations.SerializedName;

public class Camera {
    @SerializedName("serial")
    public String serial;

    @SerializedName("name")
    public String name;
}
