/*
 * Holds the top and bottom tilt codes from JSON, each null when absent. Value equality lets
 * FeatureInfoDto.equals compare two parsed direction objects by content.
 */
package vn.belvelin.camera.data.remote.entities.dto.camera

import com.google.gson.annotations.SerializedName

class TiltDirectionDto {
    @SerializedName("top")
    var top: Int? =  null
    @SerializedName("bottom")
    var bottom: Int? =  null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TiltDirectionDto) return false

        if (top != other.top) return false
        if (bottom != other.bottom) return false

        return true
    }

    /**
     * For example, top=0 and bottom=1 hash to 31*0+1 = 1; both null gives 0.
     */
    override fun hashCode(): Int {
        var result = top?.hashCode() ?: 0
        result = 31 * result + (bottom?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TiltDirectionDto(top=$top, bottom=$bottom)"
    }
}
