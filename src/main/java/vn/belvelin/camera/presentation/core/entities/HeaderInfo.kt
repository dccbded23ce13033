/*
 * Header display settings where only the string resource id comes from the caller. The id, text,
 * style and margins are fixed initializers, so equality and hashing in effect depend on
 * stringResId alone.
 */
package vn.belvelin.camera.presentation.core.entities

class HeaderInfo(
    val stringResId : Int
) {
    val id = "BANG-DX2"
    val string = ""
    val styleTextView = 0
    val marginHeaderParam = HeaderMarginParam()

    override fun toString(): String {
        return "HeaderInfo(id=${id}, stringResId=${stringResId}, string=${string}, " +
                "styleTextView=${styleTextView}, marginHeaderParam=${marginHeaderParam})"
    }

    override fun hashCode(): Int {
        // Folds the fields with the usual 31 multiplier, starting from the hash of id; every other
        // field is the same in each instance, so equal stringResId values give equal hashes.
        var result = id.hashCode() * 31 + stringResId
        result = result * 31 + string.hashCode()
        result = result * 31 + styleTextView
        result = result * 31 + marginHeaderParam.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderInfo) return false
        if (id != other.id) return false
        if (stringResId != other.stringResId) return false
        if (string != other.string) return false
        if (styleTextView != other.styleTextView) return false
        return marginHeaderParam == other.marginHeaderParam
    }
}
