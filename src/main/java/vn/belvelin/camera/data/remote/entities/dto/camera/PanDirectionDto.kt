/*
 * Holds the left and right pan codes from JSON, each null when absent. Value equality lets
 * FeatureInfoDto.equals compare two parsed direction objects by content.
 */
package vn.belvelin.camera.data.remote.entities.dto.camera

import com.google.gson.annotations.SerializedName

class PanDirectionDto {
    @SerializedName("left")
    var left: Int? =  null
    @SerializedName("right")
    var right: Int? =  null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PanDirectionDto) return false

        if (left != other.left) return false
        if (right != other.right) return false

        return true
    }

    /**
     * For example, left=3 and right=2 hash to 31*3+2 = 95; both null gives 0.
     */
    override fun hashCode(): Int {
        var result = left?.hashCode() ?: 0
        result = 31 * result + (right?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PanDirectionDto(left=$left, right=$right)"
    }
}
