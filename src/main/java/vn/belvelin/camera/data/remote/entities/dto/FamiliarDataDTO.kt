/*
 * Parcelable Gson model of a show flag and a subtitle. @Parcelize generates the parcel code from
 * the two constructor properties. Both are private, so other code sees them only through equals,
 * hashCode and toString.
 */
package vn.belvelin.camera.data.remote.entities.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class FamiliarDataDTO(
    @SerializedName("is_show")
    private val isShow: Boolean?,
    @SerializedName("sub_title")
    private val subTitle: String?,
) : Parcelable {

    override fun toString(): String {
        return "FamiliarDataDTO(isShow=$isShow, subTitle=$subTitle)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FamiliarDataDTO) return false

        if (isShow != other.isShow) return false
        if (subTitle != other.subTitle) return false

        return true
    }

    /**
     * With both fields null the result is 0. With only isShow true it is 31 × 1231 = 38161.
     */
    override fun hashCode(): Int {
        var result = isShow?.hashCode() ?: 0
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        return result
    }
}
