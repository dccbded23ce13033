package vn.belvelin.camera.data.remote.entities.dto

import vn.belvelin.camera.presentation.entities.ReviewOrderEntInfo
import vn.belvelin.camera.utils.date.DateUtils

fun ReviewOrderEntInfoDTO?.toReviewOrderEntInfo(): ReviewOrderEntInfo {
    return ReviewOrderEntInfo(
        enterpriseName = this?.companyName.orEmpty(),
        packageName = this?.licenseName.orEmpty(),
        subscription = this?.subscription.orEmpty(),
        validTill = DateUtils.convertDate(this?.expiredDate, "dd-MM-yyyy").orEmpty()
    )
}
