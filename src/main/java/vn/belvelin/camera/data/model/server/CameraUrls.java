/*
 * One image link with its object name and index, mapped by Gson. toString renders it as JSON
 * through a new Gson instance.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class CameraUrls {
    @SerializedName("url_img")
    public String urlImg;
    @SerializedName("obj_name")
    public String objName;
    @SerializedName("index")
    public int index;


    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
