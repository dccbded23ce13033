/*
 * A support topic with an id, title and brief from the server, plus a local checked flag.
 */
package vn.belvelin.camera.data.model.server.support;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupportTopicInfo {
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("brief")
    public String brief;

    public boolean checked;

    @Override
    public final String toString() {
        return new GsonBuilder().create().toJson(this);
    }
}
