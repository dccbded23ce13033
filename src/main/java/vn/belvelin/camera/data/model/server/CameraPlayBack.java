/*
 * One page of playback records, with the total page count, the current page number and an ordering
 * flag, all mapped by Gson.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CameraPlayBack {
    @SerializedName("page_total")
    public int pageTotal;
    @SerializedName("current_page")
    public int currentPage;
    @SerializedName("record_page")
    public List<CameraItemPlayBack> recordPage;
    @SerializedName("is_decreasing")
    public boolean isDecreasing;
}
