/*
 * Gson-mapped response that ties a serial to two lists of CameraUrls entries, each holding an
 * image URL, an object name and an index.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CameraCreateImageUrls {
    @SerializedName("serial")
    public String serial;
    @SerializedName("obj_list")
    public List<CameraUrls> objList;
    @SerializedName("image_object_name")
    public List<CameraUrls> imageObjectName;
}
