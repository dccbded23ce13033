/*
 * Gson model of a company's profile and subscription state. equals, hashCode and toString are
 * written by hand over all eleven fields, in the same order. This includes the private isRename,
 * permission and type, which nothing else in this class reads.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

class EnterpriseInfoDTO {
    @SerializedName("character_avatar")
    val characterAvatar: String? = null

    @SerializedName("color_code")
    val colorCode: String? = null

    /**
     * Filled from the JSON key "id", not "company_id".
     */
    @SerializedName("id")
    val companyId: String? = null

    /**
     * Private, so outside this class it only affects equality, hashing and the toString text.
     */
    @SerializedName("is_rename")
    private val isRename: Boolean? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("permission")
    private val permission: Int? = null

    @SerializedName("type")
    private val type: Int? = null

    @SerializedName("company_brief")
    val companyBrief: String? = null

    @SerializedName("current_package")
    val currentPackage: String? = null

    /**
     * Kept as the raw server string; nothing here parses it or checks it against isExpired.
     */
    @SerializedName("expired_date")
    val expiredDate: String? = null

    @SerializedName("is_expired")
    val isExpired: Boolean? = null

    override fun toString(): String {
        return "EnterpriseInfoDTO(characterAvatar=$characterAvatar, colorCode=$colorCode, companyId=$companyId, isRename=$isRename, name=$name, permission=$permission, type=$type, companyBrief=$companyBrief, currentPackage=$currentPackage, expiredDate=$expiredDate, isExpired=$isExpired)"
    }

    /**
     * Compares every field with ==, which treats two nulls as equal. Two DTOs parsed from
     * identical JSON are therefore equal even when fields are missing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnterpriseInfoDTO) return false

        if (characterAvatar != other.characterAvatar) return false
        if (colorCode != other.colorCode) return false
        if (companyId != other.companyId) return false
        if (isRename != other.isRename) return false
        if (name != other.name) return false
        if (permission != other.permission) return false
        if (type != other.type) return false
        if (companyBrief != other.companyBrief) return false
        if (currentPackage != other.currentPackage) return false
        if (expiredDate != other.expiredDate) return false
        if (isExpired != other.isExpired) return false

        return true
    }

    /**
     * Folds each field's hash in with the multiplier 31 and counts null as 0. Because it covers
     * the same fields as equals, equal objects hash alike. A DTO with every field null hashes to
     * 0.
     */
    override fun hashCode(): Int {
        var result = characterAvatar?.hashCode() ?: 0
        result = 31 * result + (colorCode?.hashCode() ?: 0)
        result = 31 * result + (companyId?.hashCode() ?: 0)
        result = 31 * result + (isRename?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (permission?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (companyBrief?.hashCode() ?: 0)
        result = 31 * result + (currentPackage?.hashCode() ?: 0)
        result = 31 * result + (expiredDate?.hashCode() ?: 0)
        result = 31 * result + (isExpired?.hashCode() ?: 0)
        return result
    }


}
