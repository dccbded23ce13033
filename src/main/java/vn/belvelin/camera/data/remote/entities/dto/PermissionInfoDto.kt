/*
 * Holds three permission flags as parsed by Gson. Each flag is a nullable Boolean, so a missing
 * key stays null rather than becoming false. equals, hashCode and toString cover all three flags.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

class PermissionInfoDto {

    @SerializedName("is_anr")
    var isAnr: Boolean? = null
        private set

    @SerializedName("is_volume")
    var isVolume: Boolean? = null
        private set

    @SerializedName("is_download")
    var isDownload: Boolean? = null
        private set

    override fun toString(): String {
        return "PermissionInfoDto(isAnr=$isAnr, isVolume=$isVolume, isDownload=$isDownload)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionInfoDto) return false

        if (isAnr != other.isAnr) return false
        if (isVolume != other.isVolume) return false
        if (isDownload != other.isDownload) return false

        return true
    }

    /**
     * With only isAnr true, the result is 1231 * 31 * 31 = 1182991. With all three flags null, it
     * is 0.
     */
    override fun hashCode(): Int {
        var result = isAnr?.hashCode() ?: 0
        result = 31 * result + (isVolume?.hashCode() ?: 0)
        result = 31 * result + (isDownload?.hashCode() ?: 0)
        return result
    }
}
