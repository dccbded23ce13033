/*
 * Gson model of per-category notification on/off flags, each stored under the JSON key in its
 * annotation.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

/**
 * Every flag defaults to null, so a key missing on read stays null, and by default Gson leaves
 * null flags out when writing. Property names differ from the keys, for example valueAutoAlert
 * maps to DetectionAlert and valueFamiliarFaceRecognition maps to FamiliarDetect.
 */
data class AppNotificationDTO(
    @SerializedName("DetectionAlert")
    val valueAutoAlert: Boolean? = null,
    @SerializedName("PrivacyReviewAlert")
    val valuePrivacyReviewAlert: Boolean? = null,
    @SerializedName("AccessPermissionAlert")
    val valueAccessPermissionAlert: Boolean? = null,
    @SerializedName("TransactionServiceAlert")
    val valueTransactionServiceAlert: Boolean? = null,
    @SerializedName("NewAdsAlertAlert")
    val valueNewAdsAlertAlert: Boolean? = null,
    @SerializedName("otherAlert")
    val valueOtherAlert: Boolean? = null,
    @SerializedName("MotionDetect")
    val valueMotionDetect: Boolean? = null,
    @SerializedName("HumanDetect")
    val valueHumanDetect: Boolean? = null,
    @SerializedName("FamiliarDetect")
    val valueFamiliarFaceRecognition: Boolean? = null,
    @SerializedName("StrangerDetect")
    val valueStrangerDetect: Boolean? = null,
)
