/*
 * Holds one page of AcquaintanceMomentData from "history_data" together with the "next_scroll_key"
 * string sent with it. Either field is null when its key is missing.
 */
package vn.belvelin.camera.data.model.server.familiarFace;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AcquaintanceMomentDataList {
    @SerializedName("history_data")
    public List<AcquaintanceMomentData> acquaintanceMomentDataList;

    @SerializedName("next_scroll_key")
    public String nextScrollKey;

    @Override
    public final String toString() {
        return new GsonBuilder().create().toJson(this);
    }
}
