/*
 * Turns the do-not-disturb screen's actions into authenticated API calls and renders loading,
 * success, error and failure states on the view. OnExtra fetches the current status.
 * OnSettingChange sends an update for the key "DontDisturb" or "DontDisturbSchedule" and ignores
 * any other key. For an update, the current object from the FUserFactory singleton is handed to
 * UpdateResultFilter, which writes the resulting flag back onto it. Each request runs on the io
 * scheduler and delivers on the main thread. Its outcome is handled inside the filter step, and
 * its subscription is added to disposableProvider.
 */
package vn.belvelin.camera.ui.userModule.userSetting.disturb

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.Utils
import vn.belvelin.camera.data.remote.entities.body.settings.DisturbScheduleBody
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.ui.userModule.UserModuleRepository

class DisturbPresenter(
    val view: DisturbContract.View,
    private val repository: UserModuleRepository,
    disposableProvider: AppDisposableProvider
) : DisturbContract.Presenter {

    private val disposableProvider: DisposableProvider = disposableProvider

    override fun dispatch(action: DisturbContract.Action) {
        when (action) {
            is DisturbContract.Action.OnExtra -> {
                // Loading is switched on here, and only the status callback switches it off,
                // whatever the outcome.
                view.renderState(DisturbContract.State.OnLoading(true))
               
                repository.authenticatedApi.getDoNotDisturbStatus(
                    Utils.getApiPrefix()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter {
                        // subscribe() is called with no consumer, so this filter call is the only
                        // place the response is handled.
                        filterApiResult(it, NotificationDisturbStatusCallback(this))
                    }
                    .subscribe()
                    .also { disposableProvider.add(it) }
            }
            is DisturbContract.Action.OnSettingChange -> {
                val key = action.key
                val value = action.value
                if (key == "DontDisturb") {
                    view.renderState(DisturbContract.State.OnLoading(true))
                    // Captured before the request. UpdateResultFilter sets enable on this object
                    // once the response arrives, so it ends at value on success and at !value on
                    // failure.
                    val prevDoNotDisturb = FUserFactory.getInstance().doNotDisturb
                   
                    repository.authenticatedApi.updateDoNotDisturb(
                        value,
                        Utils.getApiPrefix()
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(
                            UpdateResultFilter(this, prevDoNotDisturb, value, key)
                        )
                        .subscribe()
                        .also { disposableProvider.add(it) }
                } else if (key == "DontDisturbSchedule") {
                    // Turning the schedule off is sent straight away, with no check on the stored
                    // schedule.
                    if (!value) {
                        deviceNotificationDisturbScheduleUpdate(key, value)
                    } else {
                        val schedule = FUserFactory.getInstance().doNotDisturb.schedule
                        // Enabling needs a schedule with a time range. Without one, the switch is
                        // reported as failed with false so it returns to off, and the schedule
                        // screen is opened instead.
                        if (schedule.hasTimeRange()) {
                            deviceNotificationDisturbScheduleUpdate(key, value)
                        } else {
                            view.renderState(
                                DisturbContract.State.OnChangeDisturbFailure(
                                    key,
                                    false
                                )
                            )
                            action.callback.openDisturbSchedule()
                        }
                    }
                }
            }
        }
    }

    fun deviceNotificationDisturbScheduleUpdate(key: String, value: Boolean) {
        view.renderState(DisturbContract.State.OnLoading(true))
        // The stored schedule supplies the scheduleId for the body, and UpdateResultFilter sets
        // isEnable on it from the response.
        val prevSchedule = FUserFactory.getInstance().doNotDisturb.schedule
        val disposable = repository.authenticatedApi.updateDisturbSchedule(
            DisturbScheduleBody(
                prevSchedule.scheduleId,
                value
            ),
            Utils.getApiPrefix()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(
                UpdateResultFilter(this, prevSchedule, value, key)
            )
            .subscribe()
        // Held by disposableProvider so the request can be disposed together with the presenter's
        // other subscriptions.
        disposableProvider.add(disposable)
    }
}
