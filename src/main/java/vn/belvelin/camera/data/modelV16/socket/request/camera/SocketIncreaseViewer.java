/*
 * Builds the increase_viewers websocket message, with the same JSON shape as connect_viewer_v2: a
 * type and a data object whose cameras array holds is_owner and serial entries. A caller fills a
 * Builder with setListCamera and then calls build. The caller can check hasCameras before sending,
 * and toString produces the JSON through Gson.
 */
package vn.belvelin.camera.data.modelV16.socket.request.camera;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SocketIncreaseViewer extends SocketViewer
{
    @SerializedName("data")
    private final SocketCamera socketCamera;

    /**
     * Shares the builder's list by reference rather than copying it, so later changes to the
     * builder's list alter this message and the result of hasCameras.
     */
    public SocketIncreaseViewer(Builder builder)
    {
        super();
        this.socketCamera = new SocketCamera(builder.cameraList);
        this.type = "increase_viewers";
    }

    public final boolean hasCameras()
    {
        // The null check only matters for a SocketCamera built some other way. From a Builder the
        // list is never null, so only its size decides the result: a builder never given cameras
        // yields false.
        return this.socketCamera.cameraList != null && this.socketCamera.cameraList.size() > 0;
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
         * Clears the previous cameras first, so each call sets the whole list. A null array throws
         * from Arrays.asList.
         */
        public final Builder setListCamera(SocketInfoCamera[] cameras)
        {
            cameraList.clear();
            cameraList.addAll(Arrays.asList(cameras));
            return this;
        }

        public final SocketIncreaseViewer build()
        {
            return new SocketIncreaseViewer(this);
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
