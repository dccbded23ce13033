/*
 * Routes a network reply, inside an Rx filter, to the handler chosen by funId, passing along the
 * subject, an index and a boolean. For funId 0 and 1 it wraps the reply in the update callback of
 * the app notification presenter or the detection presenter and returns filterApiResult's verdict.
 * Every other funId treats the subject as a PlayVideoRecordPresenter and hands the reply to its
 * subscribeResult.
 */
package vn.belvelin.camera.ui.userModule.userSetting.notificationV2

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.remote.entities.dto.AppNotificationDTO
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.notificationDetection.NotificationDetectionPresenterV2
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.notificationDetection.NotificationDetectionUpdateCallback
import vn.belvelin.camera.ui.videoRecord.videoRecord.PlayVideoRecordPresenter

class ResultFilterPredicate<T>(
    private val subObject: T,
    private val type: Int,
    private val enable: Boolean,
    private val funId: Int
) : Predicate<Result<out Any>> {

    // funId selects which presenter handles the result
    override fun test(t: Result<out Any>): Boolean {
        when(funId) {
            0 -> {
                val presenter = subObject as AppNotificationPresenterV2
                return filterApiResult<AppNotificationDTO>(t as Result<AppNotificationDTO>, AppNotificationUpdateCallBack(presenter, type, enable))
            }
            1 -> {
                val presenter = subObject as NotificationDetectionPresenterV2
                return filterApiResult<AppNotificationDTO>(t as Result<AppNotificationDTO>, NotificationDetectionUpdateCallback(presenter, type, enable))
            }
        }
        // Reached for any funId other than 0 or 1, for example 2 or -1.
        val presenter = subObject as PlayVideoRecordPresenter
        return PlayVideoRecordPresenter.subscribeResult(presenter, type, enable, t)
    }
}
