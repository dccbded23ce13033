/*
 * Holds a Wi-Fi setup mode response parsed by Gson: a mode string, an "info" object and a
 * "features" object. The features field is lateinit, so reading featureDTO before Gson has set it
 * throws. For that reason equals, hashCode and toString read it through featureOrNull, which
 * treats an unset field as null. Setters are private, so only reflection-based parsing or the
 * class itself assigns values.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

import vn.belvelin.camera.data.model.server.APModeInfo
import vn.belvelin.camera.data.remote.entities.dto.camera.FeatureInfoDto

class ModeSetupWifiDTO {

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ConfigMode {
        companion object
    }

    @SerializedName("mode")
    var mode: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModeSetupWifiDTO) return false

        if (mode != other.mode) return false
        if (apModeInfo != other.apModeInfo) return false
        if (featureOrNull() != other.featureOrNull()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mode?.hashCode() ?: 0
        result = 31 * result + (apModeInfo?.hashCode() ?: 0)
        // If "features" was absent, the lateinit field is unset and counts as null here,
        // as in equals and toString.
        result = 31 * result + (featureOrNull()?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ModeSetupWifiDTO(mode=$mode, apModeInfo=$apModeInfo, featureDTO=${featureOrNull()})"
    }

    /**
     * isInitialized is false while the backing field is null. A missing "features" key and a JSON
     * null both leave it null, so both give null here instead of an exception.
     */
    fun featureOrNull(): FeatureInfoDto? = if (::featureDTO.isInitialized) featureDTO else null


    @SerializedName("info")
    var apModeInfo: APModeInfo? = null
        private set

    @SerializedName("features")
    lateinit var featureDTO: FeatureInfoDto
        private set
}
