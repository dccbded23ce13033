/*
 * Feature flags from a camera response. familiarDetectionFeature is a boxed Boolean, so it stays
 * null when its key is missing.
 */
package vn.belvelin.camera.data.model.server.response;

import com.google.gson.annotations.SerializedName;

public class FeatureInfo {
    @SerializedName("familiar_detection_feature")
    public Boolean familiarDetectionFeature;
    @SerializedName("is_button_24h")
    public boolean isButton24h;
}
