/*
 * Parcelable, mutable state for a review bottom sheet: action and option types, active cameras,
 * three review-order variants and upgrade packages. selectReviewOrder picks one variant from
 * optionType and upgrade.
 */
package vn.belvelin.camera.ui.reviewOrder.model.internal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.belvelin.camera.ui.reviewOrder.model.Choose

@Parcelize
data class ReviewBottomSheet(
    var typeActionBottomSheet: Int,
    var optionType: Int,
    var cameraActiveList: List<Choose.Camera>,
    var reviewOrderUpgrade: Choose.ReviewOrder,
    var reviewOrderStandard: Choose.ReviewOrder,
    var reviewOrderPreApply: Choose.ReviewOrder,
    var packageInfoList: List<Choose.Upgrade>,
    var upgrade: Boolean
) : Parcelable {

    /**
     * Example: optionType 2 with upgrade true yields reviewOrderUpgrade, and optionType 0 with
     * upgrade true yields reviewOrderPreApply. Upgrade false, or any other type, yields
     * reviewOrderStandard. Because the fields are var, the result follows later changes.
     */
    fun selectReviewOrder(): Choose.ReviewOrder {
        val type = optionType
        return if (2 == type) {
            if (upgrade) reviewOrderUpgrade else reviewOrderStandard
        } else if (0 == type) {
            if (upgrade) reviewOrderPreApply else reviewOrderStandard
        } else {
            reviewOrderStandard
        }
    }
}
