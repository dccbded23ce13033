/*
 * Carries a list of person id strings plus an is_increase flag, mapped from JSON by field name;
 * toString renders it back to JSON with a new Gson.
 */
package vn.belvelin.camera.data.modelV16.socket.response;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SocketPersonIdList {
    @SerializedName("is_increase")
    public boolean isIncrease;
    @SerializedName("person_id_list")
    public List<String> personIdList = null;

    @Override
    public final String toString() {
        return new GsonBuilder().create().toJson(this);
    }
}
