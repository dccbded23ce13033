/*
 * Turns an access-action reply into an RxJava filter step. test casts the emitted item to a
 * retrofit Result and runs filterApiResult with the callback that kind selects, so that callback's
 * view updates happen inside the filter. The presenter builds one for each request, with kind 0 to
 * 3.
 */
package vn.belvelin.camera.ui.uac.profile.tabAccess

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.presentation.core.v3.filterApiResult

// kind picks the callback: 0 camera unshare, 1 camera remove, 2 place unshare, otherwise place leave
class ActionResultFilter(
    private val presenter: ProfileAccessPresenterV2,
    private val cameraInfo: ProfileAccess.CameraInfo,
    private val kind: Int,
) : Predicate<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun test(t: Any): Boolean {
        // Only the Result class is checked at runtime, because the type argument is erased.
        val result = t as Result<Any>
        return when (kind) {
            0 -> result.filterApiResult(UserCameraUnSharedFilterCallback(presenter, cameraInfo))
            1 -> result.filterApiResult(UserCameraRemoveFilterCallback(presenter, cameraInfo))
            2 -> result.filterApiResult(UserPlaceUnShareFilterCallback(presenter, cameraInfo))
            else -> result.filterApiResult(LeavePlaceFilterCallback(presenter, cameraInfo))
        }
    }

}
