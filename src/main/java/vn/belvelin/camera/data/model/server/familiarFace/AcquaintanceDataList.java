/*
 * Wraps the AcquaintanceData list found under the response's "data" key; the list is null when
 * that key is absent. toString prints it back as JSON.
 */
package vn.belvelin.camera.data.model.server.familiarFace;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AcquaintanceDataList {
    @SerializedName("data")
    public List<AcquaintanceData> acquaintanceDataList;

    @Override
    public final String toString() {
        return new GsonBuilder().create().toJson(this);
    }
}
