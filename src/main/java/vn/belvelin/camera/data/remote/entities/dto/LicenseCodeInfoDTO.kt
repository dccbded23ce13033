/*
 * Holds the details of a license or gift code as parsed by Gson: fourteen fields keyed by
 * @SerializedName, with toString, equals and hashCode each covering all fourteen. Every setter is
 * private, so values come only from reflection-based parsing or from the class itself. The class
 * has a no-argument constructor, so its initializers run and any absent key leaves its nullable
 * field null and isUsed false. The three methods list fields in their own order, not the
 * declaration order, which changes only the printed text and the hash value.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

class LicenseCodeInfoDTO {

    @SerializedName("subscription")
    var subscription: String? = null
        private set

    @SerializedName("package_name")
    var packageName: String? = null
        private set

    @SerializedName("package_brief")
    var packageBrief: String? = null
        private set

    @SerializedName("package_type")
    var packageType: Int? = null
        private set

    @SerializedName("package_img")
    var packageImg: String? = null
        private set

    @SerializedName("refer_package_img")
    var referPackageImg: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    /**
     * A missing key or a JSON null leaves this false, because Gson does not write null into the
     * primitive boolean that this non-null property compiles to.
     */
    @SerializedName("is_used")
    var isUsed: Boolean = false
        private set

    @SerializedName("weight")
    var weight: Int? = null
        private set

    @SerializedName("gift_code_type")
    var giftCodeType: Int? = null
        private set

    @SerializedName("auto_apply_text")
    var autoApplyText: String? = null
        private set

    @SerializedName("company_id")
    var companyId: String? = null
        private set

    @SerializedName("gift_code")
    var giftCode: String? = null
        private set

    /**
     * Typed as List<Any>, so Gson picks each element's type from the JSON itself. equals compares
     * the lists element by element in order, so the same items in a different order make two
     * objects unequal.
     */
    @SerializedName("package_content")
    var packageContent: List<Any>? = null
        private set

    override fun toString(): String {
        return "LicenseCodeInfoDTO(autoApplyText=$autoApplyText, giftCode=$giftCode, giftCodeType=$giftCodeType, isUsed=$isUsed, packageBrief=$packageBrief, packageContent=$packageContent, packageImg=$packageImg, packageName=$packageName, packageType=$packageType, referPackageImg=$referPackageImg, subscription=$subscription, type=$type, weight=$weight, companyId=$companyId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LicenseCodeInfoDTO) return false

        if (autoApplyText != other.autoApplyText) return false
        if (giftCode != other.giftCode) return false
        if (giftCodeType != other.giftCodeType) return false
        if (isUsed != other.isUsed) return false
        if (packageBrief != other.packageBrief) return false
        if (packageContent != other.packageContent) return false
        if (packageImg != other.packageImg) return false
        if (packageName != other.packageName) return false
        if (packageType != other.packageType) return false
        if (referPackageImg != other.referPackageImg) return false
        if (subscription != other.subscription) return false
        if (type != other.type) return false
        if (weight != other.weight) return false
        if (companyId != other.companyId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = autoApplyText?.hashCode() ?: 0
        result = 31 * result + (giftCode?.hashCode() ?: 0)
        result = 31 * result + (giftCodeType?.hashCode() ?: 0)
        // Adds 1 or 0 instead of Boolean.hashCode. With every nullable field null and isUsed true,
        // this step gives 1. Each of the ten later steps then multiplies by 31, and the Int
        // overflows silently, which a hash value may do.
        result = 31 * result + (if (isUsed) 1 else 0)
        result = 31 * result + (packageBrief?.hashCode() ?: 0)
        result = 31 * result + (packageContent?.hashCode() ?: 0)
        result = 31 * result + (packageImg?.hashCode() ?: 0)
        result = 31 * result + (packageName?.hashCode() ?: 0)
        result = 31 * result + (packageType?.hashCode() ?: 0)
        result = 31 * result + (referPackageImg?.hashCode() ?: 0)
        result = 31 * result + (subscription?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (weight?.hashCode() ?: 0)
        result = 31 * result + (companyId?.hashCode() ?: 0)
        return result
    }
}
