/*
 * Banner details from a camera response: whether a banner is shown, its text, and the label and
 * action strings of its button.
 */
package vn.belvelin.camera.data.model.server.response;

import com.google.gson.annotations.SerializedName;

public class InfoBanner {
    @SerializedName("is_banner")
    public boolean isBanner;

    @SerializedName("banner_content")
    public String bannerContent;

    @SerializedName("banner_button_label")
    public String bannerButtonLabel;

    @SerializedName("banner_button_action")
    public String bannerButtonAction;
}
