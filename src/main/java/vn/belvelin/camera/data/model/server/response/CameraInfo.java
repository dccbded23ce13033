/*
 * Extends the base serial and name with status, account, permission, channel, stream, image,
 * banner and feature details parsed from a server response.
 */
package vn.belvelin.camera.data.model.server.response;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.belvelin.camera.data.model.server.CameraAccount;
import vn.belvelin.camera.data.model.server.CameraChannelObject;
import vn.belvelin.camera.data.model.server.CameraImageInfo;
import vn.belvelin.camera.data.model.server.CameraLiveStreamInfo;

public class CameraInfo extends Camera {
    @Expose
    @SerializedName("status")
    public int status;

    @Expose
    @SerializedName("account")
    public CameraAccount account;

    @SerializedName("permission")
    public int permission;

    @SerializedName("is_basic")
    public boolean isBasic;

    @SerializedName("channel_obj")
    public CameraChannelObject channelObject;

    @SerializedName("livestream_info")
    public CameraLiveStreamInfo livestreamInfo;

    @SerializedName("image_info")
    public CameraImageInfo imageInfo;

    @SerializedName("banner_home")
    public boolean bannerHome;

    @SerializedName("banner_info")
    public InfoBanner bannerInfo;

    @SerializedName("feature_info")
    public FeatureInfo featureInfo;

    @Override
    public final String toString() {
        // A fresh Gson writes every field, including the inherited serial and name, whether or not
        // it carries @Expose. It leaves out null fields and writes nested objects as JSON objects.
        return new Gson().toJson(this);
    }
}
