/*
 * Holds four margin values as dimension resource ids, not pixel sizes. All are fixed initializers,
 * so any two instances are equal and hash alike, which keeps HeaderInfo equality tied to its
 * string resource id.
 */
package vn.belvelin.camera.presentation.core.entities

import com.example.zxing.R

class HeaderMarginParam {
    val marginTop = R.dimen.dp_32
    val marginBottom = R.dimen.dp_32
    val marginLeft = R.dimen.dp_24
    val marginRight = R.dimen.dp_24

    override fun toString(): String {
        return "HeaderMarginParam(marginTop=${marginTop}, marginBottom=${marginBottom}, " +
                "marginLeft=${marginLeft}, marginRight=${marginRight})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderMarginParam) return false

        if (marginTop != other.marginTop) return false
        if (marginBottom != other.marginBottom) return false
        if (marginLeft != other.marginLeft) return false
        if (marginRight != other.marginRight) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the four resource ids in top, bottom, left, right order with the multiplier 31.
        var result = marginTop
        result = 31 * result + marginBottom
        result = 31 * result + marginLeft
        result = 31 * result + marginRight
        return result
    }
}
