/*
 * Wraps the "mode_list" array of ModeDTO entries and an "is_skip" flag as parsed by Gson. Equality
 * compares the flag, then the lists element by element in order.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

class ModeListDTO{

    @SerializedName("is_skip")
    var isSkip: Boolean? = null
        private set

    @SerializedName("mode_list")
    var modes: List<ModeDTO>? = null
        private set

    override fun toString(): String {
        return "ModeListDTO(isSkip=$isSkip, modes=$modes)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModeListDTO) return false

        if (isSkip != other.isSkip) return false
        if (modes != other.modes) return false

        return true
    }

    /**
     * For example, isSkip = true and modes = null give 31 * 1231 + 0 = 38161.
     */
    override fun hashCode(): Int {
        var result = isSkip?.hashCode() ?: 0
        result = 31 * result + (modes?.hashCode() ?: 0)
        return result
    }
}
