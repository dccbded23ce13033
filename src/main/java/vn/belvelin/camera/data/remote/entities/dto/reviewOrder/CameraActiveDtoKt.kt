/*
 * Maps a successful API result into camera choices and stores them, with a type flag, on the
 * review bottom sheet.
 */
package vn.belvelin.camera.data.remote.entities.dto.reviewOrder

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.ui.reviewOrder.model.Choose
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo

@Suppress("UNCHECKED_CAST")
fun ApiFilterResultState.OnSuccess.setCameraChoices(reviewInfo: ReviewInfo) {
    // Null data gives an empty list, and a missing serial or label becomes empty, while a null
    // name yields the title "#null"; every choice starts inactive.
    val choices =
        (resultApi.data as List<CameraActiveDto>?)?.map { dto ->
            Choose.Camera(
                serial = dto.serial.orEmpty(),
                title = "#${dto.name}",
                content = dto.label.orEmpty(),
                actived = false
            )
        } ?: emptyList()
    reviewInfo.reviewBottomSheet.typeActionBottomSheet = if (choices.isNotEmpty()) 1 else 0
    reviewInfo.reviewBottomSheet.cameraActiveList = choices
}
