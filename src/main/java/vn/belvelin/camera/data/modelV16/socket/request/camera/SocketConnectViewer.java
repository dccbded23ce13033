/*
 * Builds the connect_viewer_v2 websocket message, which Gson turns into JSON with a type and a
 * data object holding a cameras array of is_owner and serial entries. A caller fills a Builder
 * with setListCamera and then calls build. The constructor wraps the builder's list in a
 * SocketCamera and sets the type inherited from SocketViewer. toString on the message, on
 * SocketCamera or on SocketInfoCamera serialises that object alone.
 */
package vn.belvelin.camera.data.modelV16.socket.request.camera;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SocketConnectViewer extends SocketViewer
{
    @SerializedName("data")
    private final SocketCamera socketCamera;

    /**
     * Hands the builder's own list to SocketCamera without copying it. A later setListCamera on
     * the same builder therefore also changes the cameras of a message already built.
     */
    public SocketConnectViewer(Builder builder)
    {
        super();
        this.socketCamera = new SocketCamera(builder.cameraList);
        this.type = "connect_viewer_v2";
    }

    @Override
    public final String toString()
    {
        return new GsonBuilder().create().toJson(this);
    }

    public static class SocketCamera
    {

        @SerializedName("cameras")
        List<SocketInfoCamera> cameraList;

        public SocketCamera(ArrayList<SocketInfoCamera> cameraList)
        {
            this.cameraList = cameraList;
        }

        @Override
        public final String toString()
        {
            return new GsonBuilder().create().toJson(this);
        }
    }

    public static class Builder
    {

        public final ArrayList<SocketInfoCamera> cameraList = new ArrayList<>();

        /**
         * Replaces the list rather than appending to it: if it is called with two cameras and then
         * with one, only the one is kept. A null array throws from Arrays.asList.
         */
        public final Builder setListCamera(SocketInfoCamera[] cameras)
        {
            cameraList.clear();
            cameraList.addAll(Arrays.asList(cameras));
            return this;
        }

        public final SocketConnectViewer build()
        {
            return new SocketConnectViewer(this);
        }
    }

    public static class SocketInfoCamera
    {

        @SerializedName("is_owner")
        boolean isOwner;

        @SerializedName("serial")
        String serial;

        public SocketInfoCamera(boolean isOwner, String serial)
        {
            super();
            this.isOwner = isOwner;
            this.serial = serial;
        }

        @Override
        public final String toString()
        {
            return new GsonBuilder().create().toJson(this);
        }
    }
}
