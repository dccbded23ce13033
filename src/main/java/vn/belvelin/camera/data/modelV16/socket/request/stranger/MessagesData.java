/*
 * One named message with a boolean status; toString renders it as JSON with the keys name and
 * status.
 */
package vn.belvelin.camera.data.modelV16.socket.request.stranger;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class MessagesData
{

    @SerializedName("name")
    private String name;

    @SerializedName("status")
    private boolean status;

    @Override
    public final String toString()
    {
        return new GsonBuilder().create().toJson(this);
    }
}
