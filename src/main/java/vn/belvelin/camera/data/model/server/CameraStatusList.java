/*
 * Request body carrying a list of serials under the list_serial key. The constructor stores a
 * reference to the given list, not a copy.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CameraStatusList {
    @SerializedName("list_serial")
    public List<String> serialList;

    public CameraStatusList(ArrayList<String> serialList) {
        this.serialList = serialList;
    }
}
