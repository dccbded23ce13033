package vn.belvelin.camera.data.remote.entities.dto

import vn.belvelin.camera.presentation.entities.ReviewOrderEntInfo
import vn.belvelin.camera.utils.date.DateUtils

fun ReviewOrderEntInfoDTO?.toReviewOrderEntInfo(): ReviewOrderEntInfo {
    return ReviewOrderEntInfo(
        companyName = this?.companyName.orEmpty(),
        packageName = this?.licenseName.orEmpty(),
        licenseSubscription = this?.subscription.orEmpty(),
        expiredDate = DateUtils.convertDate(this?.expiredDate, "dd-MM-yyyy").orEmpty(),
        licenseQuantity = 2
    )
}
