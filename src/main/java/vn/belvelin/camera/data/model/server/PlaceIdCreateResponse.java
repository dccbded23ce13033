/*
 * Gson-mapped reply holding a single place_id string.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaceIdCreateResponse {
    @Expose
    @SerializedName("place_id")
    public String placeId;
}
