/*
 * One page of shared camera entries with the current page number and the total page count, read by
 * Gson from the record_page, current_page and page_total keys.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FMLCameraSharesList {
    @Expose
    @SerializedName("current_page")
    public int current_page;

    @Expose
    @SerializedName("page_total")
    public int page_total;

    @Expose
    @SerializedName("record_page")
    public List<FMLCameraShares> listItem;
}
