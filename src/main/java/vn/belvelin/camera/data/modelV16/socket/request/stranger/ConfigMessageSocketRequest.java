/*
 * Websocket request with a type, a session_id and a data object of ConfigMessageData. The fields
 * are private with no setters, and toString serialises the request with a plain Gson instance.
 */
package vn.belvelin.camera.data.modelV16.socket.request.stranger;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class ConfigMessageSocketRequest
{

    @SerializedName("type")
    private String type;

    @SerializedName("session_id")
    private String session_id;

    @SerializedName("data")
    private ConfigMessageData configMessageData;

    @Override
    public final String toString()
    {
        return new Gson().toJson(this);
    }
}
