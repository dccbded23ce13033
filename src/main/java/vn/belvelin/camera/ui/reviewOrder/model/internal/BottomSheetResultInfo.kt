/*
 * Parcelable value carrying a bottom sheet's title, content text, button label and an integer
 * button action, so it can be placed in a Bundle or Intent via Parcelize.
 */
package vn.belvelin.camera.ui.reviewOrder.model.internal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetResultInfo(
    val btnAction: Int,
    val title: String,
    val content: String,
    val btnTitle: String
) : Parcelable {

    // Fields are listed as title, content, btnTitle, btnAction regardless of the constructor order
    override fun toString(): String =
        "BottomSheetResultInfo(title=$title, content=$content, btnTitle=$btnTitle, btnAction=$btnAction)"

    /**
     * The hash starts from title, folds in content and btnTitle with factor 31, then adds
     * btnAction after a final multiply. All four fields that the data-class equals compares take
     * part, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + content.hashCode()
        result = result * 31 + btnTitle.hashCode()
        return result * 31 + btnAction
    }

    companion object ButtonAction
}
