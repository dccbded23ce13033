/*
 * Base for viewer websocket messages. Subclasses set the protected type, and toString serialises
 * the runtime object, subclass fields included, through Gson.
 */
package vn.belvelin.camera.data.modelV16.socket.request.camera;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import vn.belvelin.camera.socket.FssWebSocketKey;

public abstract class SocketViewer
{
    @SerializedName("type")
    @FssWebSocketKey
    protected String type;

    @Override
    public String toString()
    {
        return new GsonBuilder().create().toJson(this);
    }
}
