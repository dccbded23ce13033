/*
 * Holds one mode entry as parsed by Gson, nine fields keyed by @SerializedName, with equals,
 * hashCode and toString each covering all nine. Setters are private, so only reflection-based
 * parsing or the class itself assigns values. Every field, including the Boolean isBasic, is
 * nullable and stays null when its key is absent. toModeInfoList turns each entry into a ModeInfo
 * and replaces those nulls with defaults, so null here does not reach the presentation type.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

class ModeDTO {

    @SerializedName("character_avatar")
    var characterAvatar: String? = null
        private set

    @SerializedName("color_code")
    var colorCode: String? = null
        private set

    @SerializedName("company_id")
    var companyId: String? = null
        private set

    @SerializedName("license_key")
    var licenseKey: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("permission")
    var permission: Int? = null
        private set

    @SerializedName("type")
    var type: Int? = null
        private set

    @SerializedName("company_name")
    var companyName: String? = null
        private set

    /**
     * Nullable, so a missing key can be told apart from an explicit false here. toModeInfoList
     * collapses null to false.
     */
    @SerializedName("is_basic")
    var isBasic: Boolean? = null
        private set

    override fun toString(): String {
        return "ModeDTO(characterAvatar=$characterAvatar, colorCode=$colorCode, companyId=$companyId, licenseKey=$licenseKey, name=$name, permission=$permission, type=$type, companyName=$companyName, isBasic=$isBasic)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModeDTO) return false

        if (characterAvatar != other.characterAvatar) return false
        if (colorCode != other.colorCode) return false
        if (companyId != other.companyId) return false
        if (licenseKey != other.licenseKey) return false
        if (name != other.name) return false
        if (permission != other.permission) return false
        if (type != other.type) return false
        if (companyName != other.companyName) return false
        if (isBasic != other.isBasic) return false

        return true
    }

    /**
     * Each field adds its own hash after the running total is multiplied by 31. isBasic is the
     * last term, so an object whose only set field is isBasic = true hashes to 1231, the hash of
     * Boolean true. With every field null the result is 0.
     */
    override fun hashCode(): Int {
        var result = characterAvatar?.hashCode() ?: 0
        result = 31 * result + (colorCode?.hashCode() ?: 0)
        result = 31 * result + (companyId?.hashCode() ?: 0)
        result = 31 * result + (licenseKey?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (permission?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (isBasic?.hashCode() ?: 0)
        return result
    }
}
