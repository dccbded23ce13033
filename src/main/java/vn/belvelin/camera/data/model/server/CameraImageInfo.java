/*
 * Image URL paired with a numeric time value, mapped by Gson. toString builds a new Gson instance
 * on each call to render the object as JSON.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class CameraImageInfo {
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("image_time")
    public long imageTime;


    @Override
    public String toString() {
        return new GsonBuilder()
                .create()
                .toJson(this);
    }
}
