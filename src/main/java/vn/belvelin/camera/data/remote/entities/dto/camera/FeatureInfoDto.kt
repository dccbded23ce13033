/*
 * Carries a camera's capability and permission flags and its pan and tilt direction codes as Gson
 * parses them. Every field is nullable, so a missing key stays distinct from an explicit false.
 * toFeatureInfo later collapses the nulls into fallbacks and merges pan with tilt. equals and
 * hashCode cover all thirteen fields, and the two direction objects are compared through their own
 * value equality.
 */
package vn.belvelin.camera.data.remote.entities.dto.camera

import com.google.gson.annotations.SerializedName

class FeatureInfoDto {
    /**
     * Each flag starts as null rather than false, so the mapper, not the parser, decides the
     * fallback.
     */
    @SerializedName("is_button_24h")
    var isButton24h: Boolean? =  null
    @SerializedName("has_feature_face_recognise")
    var hasFeatureFaceRecognise: Boolean? =  null
    @SerializedName("has_permission_push_to_talk")
    var hasPermissionPushToTalk: Boolean? =  null
    @SerializedName("has_feature_push_to_talk")
    var hasFeaturePushToTalk: Boolean? =  null
    @SerializedName("has_permission_pan")
    var hasPermissionPan: Boolean? =  null
    @SerializedName("has_permission_tilt")
    var hasPermissionTilt: Boolean? =  null
    @SerializedName("has_feature_pan")
    var hasFeaturePan: Boolean? =  null
    @SerializedName("has_feature_tilt")
    var hasFeatureTilt: Boolean? =  null
    @SerializedName("has_feature_volume")
    var hasFeatureVolume: Boolean? =  null
    @SerializedName("has_feature_sd_card")
    var hasFeatureSdCard: Boolean? =  null
    /**
     * The JSON key contains "feature" but the property name does not. Gson matches on the
     * annotation, so the property can be renamed without breaking parsing.
     */
    @SerializedName("has_feature_hard_reset")
    var hasHardReset: Boolean? =  null
    /**
     * When this object is absent, toFeatureInfo uses 0 for top and 1 for bottom.
     */
    @SerializedName("tilt_direction")
    var tiltDirection: TiltDirectionDto? =  null
    /**
     * When this object is absent, toFeatureInfo uses 3 for left and 2 for right.
     */
    @SerializedName("pan_direction")
    var panDirection: PanDirectionDto? =  null

    /**
     * Nullable Booleans are compared as they are, so a record that omits a flag is not equal to
     * one that sends false for it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureInfoDto) return false

        if (isButton24h != other.isButton24h) return false
        if (hasFeatureFaceRecognise != other.hasFeatureFaceRecognise) return false
        if (hasPermissionPushToTalk != other.hasPermissionPushToTalk) return false
        if (hasFeaturePushToTalk != other.hasFeaturePushToTalk) return false
        if (hasPermissionPan != other.hasPermissionPan) return false
        if (hasPermissionTilt != other.hasPermissionTilt) return false
        if (hasFeaturePan != other.hasFeaturePan) return false
        if (hasFeatureTilt != other.hasFeatureTilt) return false
        if (hasFeatureVolume != other.hasFeatureVolume) return false
        if (hasFeatureSdCard != other.hasFeatureSdCard) return false
        if (hasHardReset != other.hasHardReset) return false
        if (tiltDirection != other.tiltDirection) return false
        if (panDirection != other.panDirection) return false

        return true
    }

    /**
     * Combines the fields in the same order as equals, using multiplier 31 and 0 for null. The
     * direction fields hash through their own hashCode, which keeps equal records hashing equally.
     * Overflow simply wraps in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = isButton24h?.hashCode() ?: 0
        result = 31 * result + (hasFeatureFaceRecognise?.hashCode() ?: 0)
        result = 31 * result + (hasPermissionPushToTalk?.hashCode() ?: 0)
        result = 31 * result + (hasFeaturePushToTalk?.hashCode() ?: 0)
        result = 31 * result + (hasPermissionPan?.hashCode() ?: 0)
        result = 31 * result + (hasPermissionTilt?.hashCode() ?: 0)
        result = 31 * result + (hasFeaturePan?.hashCode() ?: 0)
        result = 31 * result + (hasFeatureTilt?.hashCode() ?: 0)
        result = 31 * result + (hasFeatureVolume?.hashCode() ?: 0)
        result = 31 * result + (hasFeatureSdCard?.hashCode() ?: 0)
        result = 31 * result + (hasHardReset?.hashCode() ?: 0)
        result = 31 * result + (tiltDirection?.hashCode() ?: 0)
        result = 31 * result + (panDirection?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field; the nested directions print through their own toString.
     */
    override fun toString(): String {
        return "FeatureInfoDto(isButton24h=$isButton24h, hasFeatureFaceRecognise=$hasFeatureFaceRecognise, hasPermissionPushToTalk=$hasPermissionPushToTalk, hasFeaturePushToTalk=$hasFeaturePushToTalk, hasPermissionPan=$hasPermissionPan, hasPermissionTilt=$hasPermissionTilt, hasFeaturePan=$hasFeaturePan, hasFeatureTilt=$hasFeatureTilt, hasFeatureVolume=$hasFeatureVolume, hasFeatureSdCard=$hasFeatureSdCard, hasHardReset=$hasHardReset, tiltDirection=$tiltDirection, panDirection=$panDirection)"
    }
}
