/*
 * Fills a ReviewInfo in place from the first data item of an API result: the gift code, an option
 * type with the bottom-sheet action code derived from it, a list of upgrade choices, and three
 * review-order blocks. The choice list needs both packages in the option info, and the option type
 * decides which extra choice follows the first one.
 */
package vn.belvelin.camera.data.remote.entities.dto.reviewOrder

import android.content.Context
import ftel.cmr.camera.R
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.internal.toReviewOrder
import vn.belvelin.camera.domain.entities.common.ResultApi
import vn.belvelin.camera.ui.reviewOrder.model.Choose
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo

fun ResultApi<*>.applyReviewOrderInfo(context: Context, reviewInfo: ReviewInfo) {
    // dataOfFirst must be null or a ReviewOrderDto, because any other type makes this cast throw;
    // null leads every field below to its default.
    val dto = dataOfFirst as ReviewOrderDto?

    reviewInfo.giftCode = dto?.giftCode ?: ""

    // A missing DTO or option type gives -1, which falls to the else branch and yields action code
    // 0.
    var tempOptionType = dto?.optionType ?: -1
    reviewInfo.reviewBottomSheet.run {
        optionType = tempOptionType
        // For example, option type 0 gives 5, 1 gives 4, 2 gives 3, and -1 or any other value
        // gives 0.
        typeActionBottomSheet = when (tempOptionType) {
            0 -> 5
            1 -> 4
            2 -> 3
            else -> 0
        }
    }

    val optionInfoDto = dto?.optionInfoDto
    val applyPackage = optionInfoDto?.applyPackage
    val presentPackage = optionInfoDto?.presentPackage

    // If either package is missing, the list is empty whatever the option type is.
    val packageList: List<Choose.Upgrade> = if (applyPackage != null && presentPackage != null) {
        val upgradeList = mutableListOf<Choose.Upgrade>()
        // Preserve
        run {
            // The preserve choice is always first, with id "0" and false as its last argument.
            val title = context.getString(R.string.text_review_order_bottom_sheet_upgrade_title_preserve)
            val content = String.format(
                context.getString(R.string.text_review_order_bottom_sheet_upgrade_content_preserve),
                applyPackage.packageName,
                presentPackage.packageName
            )
            upgradeList.add(
                Choose.Upgrade(
                    "0",
                    title,
                    content,
                    false
                )
            )
        }

        // Type 0 adds choice "2" and type 2 adds choice "1", both with true; type 1 adds nothing.
        // So type 2 yields ids ["0", "1"], and type 1 yields only ["0"].
        when (tempOptionType) {
            0 -> {
                val title =
                    context.getString(R.string.text_review_order_bottom_sheet_upgrade_title_pre_apply)
                val content = String.format(
                    context.getString(R.string.text_review_order_bottom_sheet_upgrade_content_pre_apply),
                    applyPackage.packageName,
                    presentPackage.packageName
                )
                upgradeList.add(
                    Choose.Upgrade(
                        "2",
                        title,
                        content,
                        true
                    )
                )
            }

            2 -> {
                val title = context.getString(R.string.text_review_order_bottom_sheet_upgrade_title_upgrade)
                val content = String.format(
                    context.getString(R.string.text_review_order_bottom_sheet_upgrade_content_upgrade),
                    applyPackage.packageName,
                    presentPackage.packageName
                )
                upgradeList.add(
                    Choose.Upgrade(
                        "1",
                        title,
                        content,
                        true
                    )
                )
            }
        }
        upgradeList
    } else {
        emptyList()
    }

    reviewInfo.reviewBottomSheet.run {
        packageInfoList = packageList
        val reviewInfoDto = dto?.reviewInfoDto
        reviewOrderUpgrade = reviewInfoDto?.upgradeObj.toReviewOrder(
            context,
            R.string.text_review_order_label_package
        )
        reviewOrderStandard = reviewInfoDto?.standardObj.toReviewOrder(
            context,
            R.string.text_review_order_label_package
        )
        // Pre-apply uses its own label resource, while upgrade and standard share one.
        reviewOrderPreApply = reviewInfoDto?.preApplyObj.toReviewOrder(
            context,
            R.string.text_review_order_pre_apply_label_package
        )
    }
}
