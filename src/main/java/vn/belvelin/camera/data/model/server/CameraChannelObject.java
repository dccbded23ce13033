/*
 * Groups a list of channels with a default channel number and a switch flag, as parsed from JSON.
 * toString builds a fresh JSON dump of all three.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CameraChannelObject {
    @SerializedName("default_channel")
    public int defaultChannel;
    @SerializedName("is_switch")
    public boolean isSwitch;
    @SerializedName("list_channel")
    public List<CameraChannel> channelList;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
