/*
 * Holds one place admin's name and phone as parsed by Gson; toString writes both fields back out
 * as JSON.
 */
package vn.belvelin.camera.data.model.server.sme;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EPlaceAdminInfo {
    @Expose
    @SerializedName("name")
    public String adminName;
    @Expose
    @SerializedName("phone")
    public String adminPhone;

    @Override
    public final String toString() {
        return new GsonBuilder().create().toJson(this);
    }
}
