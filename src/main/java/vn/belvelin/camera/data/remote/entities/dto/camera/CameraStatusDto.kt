/*
 * Holds one camera's status record as Gson maps it from its JSON keys. Every field is nullable, so
 * a missing key stays null instead of taking a default.
 */
package vn.belvelin.camera.data.remote.entities.dto.camera

import com.google.gson.annotations.SerializedName

class CameraStatusDto {
    @SerializedName("status")
    var status: Int? = null
    @SerializedName("serial")
    var serial: String? = null
    @SerializedName("is_owner")
    var isOwner: Boolean? = null
    @SerializedName("permission")
    var permission: Boolean? = null
    @SerializedName("is_reset")
    var isReset: Boolean? = null
    override fun toString(): String =
        "CameraStatusDto(status=${status}, serial=${serial}, isOwner=${isOwner}, permission=${permission}, isReset=${isReset})"

    /**
     * Compares all five fields by value, so two separately parsed records with the same contents
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraStatusDto) return false

        if (status != other.status) return false
        if (serial != other.serial) return false
        if (isOwner != other.isOwner) return false
        if (permission != other.permission) return false
        if (isReset != other.isReset) return false

        return true
    }
    /**
     * Folds the fields in the same order as equals, with multiplier 31 and 0 for null, so equal
     * records hash equally. For example, a record with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (serial?.hashCode() ?: 0)
        result = 31 * result + (isOwner?.hashCode() ?: 0)
        result = 31 * result + (permission?.hashCode() ?: 0)
        result = 31 * result + (isReset?.hashCode() ?: 0)
        return result
    }
}
