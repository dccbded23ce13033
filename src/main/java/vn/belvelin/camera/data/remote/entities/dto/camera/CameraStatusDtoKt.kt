/*
 * Reports whether the first data item of a successful API result is a camera status equal to 1.
 */
package vn.belvelin.camera.data.remote.entities.dto.camera

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState

fun ApiFilterResultState.OnSuccess.isStatusOnline(): Boolean {
    // If the first item is non-null but not a CameraStatusDto, the cast throws. A null item or a
    // null status gives false.
    val resultData = this.resultApi?.dataOfFirst as CameraStatusDto?
    return resultData?.status == 1
}
