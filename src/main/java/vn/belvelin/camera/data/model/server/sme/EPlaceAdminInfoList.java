/*
 * Wraps the admin_info array of a response as a list of EPlaceAdminInfo; toString writes the whole
 * list back out as JSON.
 */
package vn.belvelin.camera.data.model.server.sme;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EPlaceAdminInfoList {
    @SerializedName("admin_info")
    public List<EPlaceAdminInfo> listAdminInfo;

    @Override
    public final String toString() {
        return new GsonBuilder().create().toJson(this);
    }
}
