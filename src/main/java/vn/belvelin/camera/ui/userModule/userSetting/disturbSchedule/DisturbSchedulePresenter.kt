/*
 * Turns actions from the do-not-disturb schedule screen into view states and a save request.
 * OnExtra reads the cached schedule from FUserFactory and renders a header row, start and end time
 * rows and a repeat-day row. Tapping a time row opens a time picker bottom sheet. Edits to the
 * list recompute whether Save is enabled by comparing the list against that same cached schedule.
 * Saving sends a DisturbScheduleBody off the main thread and hands the reply to
 * DeviceUpdatePredicate, which updates the cached schedule on success. That cached schedule is
 * therefore the shared baseline for every later change check.
 */
package vn.belvelin.camera.ui.userModule.userSetting.disturbSchedule

import androidx.core.os.bundleOf
import ftel.cmr.camera.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.Utils
import vn.belvelin.camera.data.remote.entities.body.settings.DisturbScheduleBody
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.entities.user.parseEndHour
import vn.belvelin.camera.domain.entities.user.parseStartHour
import vn.belvelin.camera.presentation.core.entities.HeaderInfo
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.showDialogFragment
import vn.belvelin.camera.ui.bottomSheet.pickTimer.PickerTimeBottomSheetFragment
import vn.belvelin.camera.ui.userModule.UserModuleRepository
import vn.belvelin.camera.utils.exts.containsItem
import vn.belvelin.camera.widgets.button.ButtonProgressBarView

class DisturbSchedulePresenter(
    val view: DisturbScheduleContract.View,
    private val repository: UserModuleRepository,
    private val disposableProvider: AppDisposableProvider
) : DisturbScheduleContract.Presenter{

    /**
     * Every branch ends in a view state, a dialog or a button change, and none of them returns a
     * value.
     */
    override fun dispatch(action: DisturbScheduleContract.Action) {
        when (action) {
            is DisturbScheduleContract.Action.OnExtra -> {
                val factory = FUserFactory.getInstance()
                val model = factory.doNotDisturb
                val list = mutableListOf<SchedulePicked>()
                val headerSchedule = SchedulePicked.Header(
                    headerInfo = HeaderInfo(
                        stringResId = R.string.text_dont_disturb_schedule_header
                    )
                )
                val startTime = model.schedule.startTime
                // An unset time is shown as "00:00" in the inactive colour. A stored time such as
                // "22:30" is shown as it is, in the link colour.
                val startHour = startTime.ifEmpty { "00:00" }
                val startEndTimeResId = if(startTime.isEmpty()) R.color.color_text_inactice else R.color.link
                val endTime = model.schedule.endTime
                val endHour = endTime.ifEmpty { "00:00" }
                val endHourEndTimeResId = if(startTime.isEmpty()) R.color.color_text_inactice else R.color.link
                val repeatDay = model.schedule.repeatDayList
                val startSchedule = SchedulePicked.TimeOfDay(
                    keyValue = SchedulePicked.DISTURB_SCHEDULE_START_TIME_KEY,
                    labelResId = R.string.text_dont_disturb_schedule_starttime,
                    value = startHour,
                    valueColorResId = startEndTimeResId
                )
                val endSchedule = SchedulePicked.TimeOfDay(
                    keyValue = SchedulePicked.DISTURB_SCHEDULE_END_TIME_KEY,
                    labelResId = R.string.text_dont_disturb_schedule_endtime,
                    value = endHour,
                    valueColorResId = endHourEndTimeResId
                )
                val frequencySchedule = SchedulePicked.DayOfWeek(
                    repeatDayList = repeatDay
                )
                // Row order is header, start, end, repeat days. The adapter receives the whole
                // list in one OnUpdateItemList.
                list.add(headerSchedule)
                list.add(startSchedule)
                list.add(endSchedule)
                list.add(frequencySchedule)
                view.renderState(DisturbScheduleContract.State.OnUpdateItemList(list))
            }
            is DisturbScheduleContract.Action.OnScheduleChanged -> {
                val item = action.schedulePicked
                when(item){
                    is SchedulePicked.DayOfWeek -> {
                        // A repeat-day edit needs no dialog, only a new check of whether the list
                        // differs from the stored schedule.
                        updateSaveButton(action.button,action.currentList)
                    }
                    is SchedulePicked.TimeOfDay -> {
                        val pickerTimeBs = PickerTimeBottomSheetFragment()
                        // The current row value is split into hour and minute with parseStartHour
                        // and parseEndHour. The id carries the row's keyValue, which is either the
                        // start time key or the end time key.
                        val time = BottomSheetTf.OnPickerTime(
                            hourValue = parseStartHour(item.value),
                            minuteValue = parseEndHour(item.value),
                            requestKey = "DisturbScheduleFragment",
                            id = item.keyValue,
                            title = action.fm.getString(item.labelResId),
                            textBtnLeft = action.fm.getString(R.string.str_cancel),
                            textBtnRight = action.fm.getString(R.string.str_done),
                            isDraggable = true,
                            isCancelable = true
                        )
                        val bundle = bundleOf(
                            "BUNDLE VALUE OBJECT" to time,
                            "BUNDLE_BOTTOM_SHEET_THEME" to R.style.BottomSheetDialogTheme
                        )
                        pickerTimeBs.arguments = bundle
                        action.fm.showDialogFragment(pickerTimeBs,"PickTimerBottomSheetFragment")
                    }
                    is SchedulePicked.Header, null -> {}
                }
            }
            is DisturbScheduleContract.Action.OnUpdateButton -> {
                updateSaveButton(action.button,action.currentList)
            }
            is DisturbScheduleContract.Action.OnButtonSave -> {
                val button = action.button
                // Spaces are stripped, so a value in the formatTime layout such as "07 : 05" is
                // sent as "07:05".
                val startTime = action.startTime.replace(" ","")
                val endTime = action.endTime.replace(" ","")
                val repeatDayList =  action.repeatDay
                val isDoNotDisturb = true
                val updateField = action.updateField
                // The loading state is shown here and cleared by DeviceUpdatePredicate once the
                // reply arrives.
                view.renderState(DisturbScheduleContract.State.OnLoading(true))
                // This is the same Schedule instance the predicate mutates on success, so the
                // cache and the server stay in step without a reload.
                val disturbSchedule = FUserFactory.getInstance().doNotDisturb.schedule
                val disturbId = disturbSchedule.scheduleId
                val body = DisturbScheduleBody(
                    scheduleId = disturbId,
                    isIsEnable = isDoNotDisturb,
                    startTime = startTime,
                    endTime = endTime,
                    repeatDay = repeatDayList,
                    updateField = updateField
                )
                // The request runs on the io scheduler and the reply is handled on the main
                // thread, because the predicate touches views. All handling happens in the filter,
                // so subscribe() needs no callbacks.
                val disposable = repository.updateDisturbSchedule(body = body, prefix = Utils.getApiPrefix())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(DeviceUpdatePredicate(
                        presenter = this,
                        button = button,
                        schedule = disturbSchedule,
                        startTime = startTime,
                        endTime = endTime,
                        repeatDay = repeatDayList
                    ))
                    .subscribe()
                // Registering the subscription lets it be disposed together with the provider's
                // other subscriptions.
                disposableProvider.add(disposable)
            }
        }
    }

    companion object{
        /**
         * Enables the button when any row differs from the cached schedule and disables it
         * otherwise. An empty list, or one with only the header, leaves it disabled.
         */
        fun updateSaveButton(button: ButtonProgressBarView, list: List<SchedulePicked>){
            val originData = FUserFactory.getInstance().doNotDisturb.schedule
            val result = list.any {
                when(it){
                    is SchedulePicked.Header -> false
                    is SchedulePicked.DayOfWeek -> {
                        // Same days in any order count as unchanged
                        val currentDays = it.repeatDayList
                        val originDays = originData.repeatDayList
                        // For example, current days [4, 2] against stored days [2, 4] have equal
                        // size and every day is contained, so that row counts as unchanged.
                        !(currentDays.size == originDays.size && currentDays.all { day -> originDays.containsItem(day) })
                    }
                    is SchedulePicked.TimeOfDay -> {
                        when(it.keyValue){
                            SchedulePicked.DISTURB_SCHEDULE_START_TIME_KEY -> {
                                val h = parseStartHour(it.value)
                                val m = parseEndHour(it.value)
                                // Hour and minute are compared separately against the stored start
                                // time. Picking the stored time again therefore counts as no
                                // change.
                                h != parseStartHour(originData.startTime) || m != parseEndHour(originData.startTime)
                            }
                            SchedulePicked.DISTURB_SCHEDULE_END_TIME_KEY -> {
                                val h = parseStartHour(it.value)
                                val m = parseEndHour(it.value)
                                // The end row is checked against the stored end time in the same
                                // way. Rows with other keys never count as changed.
                                h != parseStartHour(originData.endTime) || m != parseEndHour(originData.endTime)
                            }
                            else -> false
                        }
                    }
                }
            }
            button.buttonProgressBarEnable = result
        }
    }
}
