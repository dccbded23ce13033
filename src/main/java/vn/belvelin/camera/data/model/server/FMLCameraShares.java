/*
 * One shared camera entry read from JSON, holding a serial, a camera name and the sharer's name
 * and phone. isSelected has no JSON key and defaults to false.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FMLCameraShares {
    @Expose
    @SerializedName("serial")
    public String serial;

    @Expose
    @SerializedName("camera_name")
    public String camera_name;

    @Expose
    @SerializedName("sharer_name")
    public String sharer_name;

    @Expose
    @SerializedName("sharer_phone")
    public String sharer_phone;

    public boolean isSelected;
}
