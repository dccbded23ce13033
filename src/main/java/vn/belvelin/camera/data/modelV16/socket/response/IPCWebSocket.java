/*
 * Models one socket reply envelope with a type string, a result flag, an error string and a list
 * of T items; toString renders the whole object as JSON through a new Gson.
 */
package vn.belvelin.camera.data.modelV16.socket.response;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IPCWebSocket<T> {
    @SerializedName("type")
    public String type;
    @SerializedName("result")
    public boolean result;
    @SerializedName("error")
    public String error;

    @SerializedName("data")
    public List<T> data;

    @Override
    public final String toString() {
        return new GsonBuilder().create().toJson(this);
    }
}
