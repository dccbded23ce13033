/*
 * Set of app notification switches mapped by Gson, one boolean per detection type and alert
 * category. The JSON keys use PascalCase except otherAlert, and several Java names add a Default
 * suffix that the keys lack, so the annotated key, not the field name, sets the wire format. A key
 * missing from the JSON leaves its field false.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.SerializedName;

public class SettingAppSmartNotification {
    @SerializedName("MotionDetect")
    public boolean motionDetect;
    @SerializedName("HumanDetect")
    public boolean humanDetect;
    @SerializedName("StrangerDetect")
    public boolean strangerDetect;
    @SerializedName("FamiliarDetect")
    public boolean familiarDetect;

    @SerializedName("TransactionServiceAlert")
    public boolean transactionServiceAlertDefault;
    @SerializedName("DetectionAlert")
    public boolean detectionAlert;
    @SerializedName("AccessPermissionAlert")
    public boolean accessPermissionAlertDefault;
    @SerializedName("NewAdsAlertAlert")
    public boolean newAdsAlertAlertDefault;
    @SerializedName("PrivacyReviewAlert")
    public boolean privacyReviewAlert;
    @SerializedName("otherAlert")
    public boolean otherAlertDefault;


}
