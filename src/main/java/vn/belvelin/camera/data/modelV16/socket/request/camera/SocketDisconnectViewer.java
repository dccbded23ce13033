/*
 * Builds the disconnect_viewer websocket message. Builder collects camera serials one at a time
 * through addCamera, build wraps them in a SocketCamera under data, and toString gives the JSON
 * through Gson.
 */
package vn.belvelin.camera.data.modelV16.socket.request.camera;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * {
 * "type": "disconnect_viewer",
 * "data": {
 * "cameras": [
 * "12345678912346",
 * ...
 * ]
 * }
 * }
 */
public class SocketDisconnectViewer extends SocketViewer
{

    @SerializedName("data")
    public SocketCamera socketCamera;

    public SocketDisconnectViewer(SocketDisconnectViewer.Builder builder)
    {
        super();
        // cameraSerials stays null until the first addCamera call. A builder with no cameras
        // therefore yields a null list, which default Gson leaves out, so data serialises as an
        // empty object.
        this.socketCamera = new SocketCamera(builder.cameraSerials);
        this.type = "disconnect_viewer";
    }

    @Override
    public final String toString()
    {
        return new GsonBuilder().create().toJson(this);
    }

    public static class SocketCamera
    {

        @SerializedName("cameras")
        List<String> cameraSerialList;

        public SocketCamera(ArrayList<String> cameraSerialList)
        {
            this.cameraSerialList = cameraSerialList;
        }

        @Override
        public final String toString()
        {
            return new GsonBuilder().create().toJson(this);
        }
    }

    public static class Builder
    {

        public ArrayList<String> cameraSerials;

        public final Builder addCamera(String serial)
        {
            // Creates the list on the first call; each call appends, so a repeated serial appears
            // twice.
            if (cameraSerials == null) cameraSerials = new ArrayList<>();
            cameraSerials.add(serial);
            return this;
        }

        public final SocketDisconnectViewer build()
        {
            return new SocketDisconnectViewer(this);
        }
    }
}
