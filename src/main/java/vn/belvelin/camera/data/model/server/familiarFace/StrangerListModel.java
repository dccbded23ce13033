/*
 * Holds one page of stranger events: pageTotal, currentPage, totalData and nextPage, each 0 when
 * its key is absent, plus the StrangerData list under "stranger_data", which is null when absent.
 * Nothing here checks that currentPage stays within pageTotal.
 */
package vn.belvelin.camera.data.model.server.familiarFace;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StrangerListModel {
    @Expose
    @SerializedName("page_total")
    public int pageTotal;
    @Expose
    @SerializedName("current_page")
    public int currentPage;
    @Expose
    @SerializedName("total_data")
    public int totalData;
    @Expose
    @SerializedName("next_page")
    public int nextPage;
    @Expose
    @SerializedName("stranger_data")
    public List<StrangerData> strangerDataList;

    @Override
    public final String toString() {
        return new GsonBuilder().create().toJson(this);
    }
}
