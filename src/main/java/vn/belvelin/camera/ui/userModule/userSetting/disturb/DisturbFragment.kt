/*
 * Shows the do-not-disturb screen as two switch rows and an optional schedule card, all built from
 * FUserFactory's stored DoNotDisturb. changeDoNotDisturb rebuilds every row and restarts a
 * countdown. It runs whenever a DisturbEvent arrives or the presenter reports a successful change.
 * A rejected change only resets the one switch it names. The presenter is built in onCreate, and
 * the list, event subscription and first load are set up in onFragmentReady. onDestroyView undoes
 * the subscription and stops the timer.
 */
package vn.belvelin.camera.ui.userModule.userSetting.disturb

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.data.model.local.SettingAppSmartNotificationLocal
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.eventObsever.DisturbEvent
import vn.belvelin.camera.databinding.FragmentDisturbBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.HeaderViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.entities.user.DoNotDisturb
import vn.belvelin.camera.domain.entities.user.Schedule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.ui.setting.cameraInfov2.ListenerDispatcher
import vn.belvelin.camera.presentation.entities.resultExtra.AppSettingResultExtra
import vn.belvelin.camera.ui.userModule.userSetting.AppSettingContract
import vn.belvelin.camera.ui.userModule.userSetting.disturb.adapter.DisturbScheduleAdapter
import vn.belvelin.camera.ui.userModule.userSetting.disturb.adapter.SettingAppSmartNotificationAdapter
import vn.belvelin.camera.utils.MyCountDownTimer
import vn.belvelin.camera.utils.exts.listenForResult

class DisturbFragment : BaseFragmentV3<FragmentDisturbBinding>(), DisturbContract.View {

    lateinit var presenter: DisturbContract.Presenter
    /**
     * Assigned only when the host context implements the callback, so the host must implement it
     * before a schedule row is tapped.
     */
    lateinit var callback: AppSettingContract.Callback
    /**
     * Holds at most one live timer. It is cancelled and detached on every rebuild and in
     * onDestroyView.
     */
    private var countDownTimer: MyCountDownTimer? = null

    /**
     * A switch change is sent with the item's key name and its new enabled value; the shared
     * listener (kind 19, the disturb screen's) dispatches it as OnSettingChange with this
     * fragment's callback.
     */
    private val smartNotificationAdapter = SettingAppSmartNotificationAdapter(ListenerDispatcher(this, 19))

    /**
     * Any schedule tap opens the schedule editor. The tapped Schedule itself is ignored.
     */
    private val scheduleAdapter = DisturbScheduleAdapter { _: Schedule ->
        callback.openDisturbSchedule()
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        // The switch rows always come before the schedule card in the shared list.
        binding().multipleSwipeRefresh.oneWayInit(ConcatAdapter(smartNotificationAdapter, scheduleAdapter))
        binding().multipleSwipeRefresh.registerAddOnScrollListener()
        DisturbEvent.subscribe(this) { FUserFactory.getInstance().doNotDisturb.changeDoNotDisturb() }
        // Of all the results, only a schedule change shows the success message and reloads the
        // data through OnExtra. Other results are ignored.
        listenForResult("") { extra ->
            if (extra is AppSettingResultExtra.OnChangedDisturbSchedule) {
                showMessage(getString(R.string.text_dont_disturb_schedule_update_success))
                presenter.dispatch(DisturbContract.Action.OnExtra)
            }
        }
        // The first load uses the same OnExtra action as the reload after a schedule change.
        presenter.dispatch(DisturbContract.Action.OnExtra)
    }

    /**
     * Always makes two switch rows: the main do-not-disturb switch from enable, and the schedule
     * switch from schedule.isEnable. The schedule row's last argument is the inverse of its
     * switch. For example, when scheduling is on, the second row gets true and false.
     */
    fun DoNotDisturb.changeDoNotDisturb() {
        val isScheduling = schedule.isEnable
        val smartNotification = arrayListOf(
            (SettingAppSmartNotificationLocal(
                getString(R.string.title_app_dont_disturb),
                getString(R.string.text_app_setting_dont_disturb_description),
                enable,
                SettingAppSmartNotificationLocal.TYPE.DONTDISTURBALERT,
                true,
            )),
            SettingAppSmartNotificationLocal(
                getString(R.string.text_app_setting_dont_disturb_schedule),
                getString(R.string.text_app_setting_dont_disturb_schedule_description),
                isScheduling,
                SettingAppSmartNotificationLocal.TYPE.DONTDISTURBSCHEDULEALERT,
                !isScheduling
            )
        )
        smartNotificationAdapter.updateItems(smartNotification)
        // The schedule card appears only when scheduling is enabled and a time range exists.
        // Otherwise, the empty list removes it.
        scheduleAdapter.updateListItem(
            if (schedule.isEnable && schedule.hasTimeRange()) {
                arrayListOf(schedule)
            } else emptyList()
        )
        // The old timer's listener is cleared as well as cancelled, so it cannot report back after
        // being replaced.
        countDownTimer?.run {
            cancel()
            listener = null
        }
        val remaining = getRemainingTime()
        // When the remaining time is zero or negative, no new timer starts. The cancelled one
        // stays referenced.
        if (remaining > 0) {
            countDownTimer = MyCountDownTimer(DisturbTimerListener(this@DisturbFragment), remaining).also {
                it.start()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppSettingContract.Callback)
            callback = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must exist before onFragmentReady dispatches to it.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().getAppComponent())
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .headerViewModule(HeaderViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build().also {
                val repository = it.createUserModuleRepository()
                val disposableProvider: AppDisposableProvider = it.disposableProvider
                presenter = DisturbPresenter(this, repository, disposableProvider)
            }
    }

    override fun renderState(state: DisturbContract.State) {
        when (state) {
            is DisturbContract.State.OnLoading -> if (state.loading) resetActivity() else goBack()
            is DisturbContract.State.OnError -> handleApiResult(state.apiFilterResult)
            is DisturbContract.State.OnChangeDisturbSuccessfully -> {
                // Success redraws everything from the stored DoNotDisturb instead of patching the
                // single switch.
                FUserFactory.getInstance().doNotDisturb.changeDoNotDisturb()
            }

            is DisturbContract.State.OnChangeDisturbFailure -> {
                // Restore the switch whose change was rejected
                for (i in 0 until smartNotificationAdapter.itemCount) {
                    (smartNotificationAdapter.getItem(i) as SettingAppSmartNotificationLocal?)?.let {
                        if (it.type.keyName == state.key) {
                            it.enabled = state.value
                            smartNotificationAdapter.notifyItemChanged(i)
                            return
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Both are undone before super, so neither a DisturbEvent nor a timer tick can rebuild
        // rows after the view is gone.
        DisturbEvent.unsubscribe(this)
        countDownTimer?.run {
            cancel()
            listener = null
        }
        super.onDestroyView()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_disturb
}
