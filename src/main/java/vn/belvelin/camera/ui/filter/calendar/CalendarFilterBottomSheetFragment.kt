/*
 * A full-height bottom sheet that shows a one-item calendar for picking a day, plus a header and a
 * list of data types for the picked day. Users act through the calendar listener and the
 * apply/reset buttons; each action becomes a CalendarFilterContract Action sent to the injected
 * presenter, and the presenter answers through renderState. The three adapters share one
 * RecyclerView through a ConcatAdapter, and the FilterCalendar at initialPosition of the calendar
 * adapter is the shared model that most handlers read and change. Loading starts only after the
 * sheet reports STATE_EXPANDED and a one-second delay; then the media player listeners are
 * attached and the fragment arguments go to the presenter. Apply sends the picked day to the
 * parent as epoch seconds.
 */
package vn.belvelin.camera.ui.filter.calendar

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ftel.cmr.camera.R
import java.sql.Timestamp
import java.util.Calendar
import javax.inject.Inject
import vn.belvelin.camera.data.model.local.v3.HeaderDataTypes
import vn.belvelin.camera.databinding.FragmentCalendarFilterBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.FilterCalendar
import vn.belvelin.camera.domain.entities.FilterCalendarData
import vn.belvelin.camera.domain.entities.toCalendarDataList
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.presentation.core.BaseBottomSheetFragment
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.presentation.entities.sdk.SDKCalendarData
import vn.belvelin.camera.ui.filter.calendar.adapter.CalendarAdapter
import vn.belvelin.camera.ui.filter.calendar.adapter.DataTypesAdapter
import vn.belvelin.camera.ui.filter.calendar.adapter.DataTypesHeaderAdapter
import vn.belvelin.camera.utils.date.DateUtils
import vn.belvelin.camera.utils.exts.applySheetStatusBarColor
import vn.belvelin.camera.utils.exts.configureBehavior
import vn.belvelin.camera.utils.exts.formatTime
import vn.belvelin.camera.utils.exts.getBottomSheetLayout
import vn.belvelin.camera.utils.exts.getScreenHeight
import vn.belvelin.camera.utils.exts.sendResultToParent
import vn.belvelin.camera.utils.exts.setBottomSheetAnimation
import vn.belvelin.camera.widgets.button.ButtonApplyView

/**
 * Turns user input into presenter Actions and draws the presenter's State objects in renderState.
 */
class CalendarFilterBottomSheetFragment : BaseBottomSheetFragment<FragmentCalendarFilterBinding>(),
    CalendarFilterContract.View {

    /**
     * Set by the Dagger component built in viewReady, so any use before that injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: CalendarFilterContract.Presenter

    /**
     * Built lazily, on first use in viewReady, after every property initializer below (including
     * onCalendarAdapterListener) has run.
     */
    private val mCalendarAdapter : CalendarAdapter by lazy {
        CalendarAdapter(onCalendarAdapterListener)
    }

    /**
     * Receives header items either from buildHeaderList or from a single HeaderDataTypes,
     * depending on the State handled.
     */
    private val mHeaderAdapter: DataTypesHeaderAdapter by lazy {
        DataTypesHeaderAdapter()
    }

    /**
     * Lists the toCalendarDataList entries of the current calendar model.
     */
    private val mDataTypesAdapter: DataTypesAdapter by lazy {
        DataTypesAdapter()
    }

    /**
     * Each callback hands the shared mediaPlayer to the presenter so it can query the device for
     * the chosen date.
     */
    private val onCalendarAdapterListener = object  : CalendarAdapter.CalendarListener {
        override fun onDateSingleSelected(date: Long) {
            presenter.handleAction(
                CalendarFilterContract.Action.OnCalendarCheckedToday(
                    date,
                    mediaPlayer
                )
            )
        }

        override fun onDateDeselected(date: Long) {
            presenter.handleAction(
                CalendarFilterContract.Action.OnMonthChangeCalendarFilter(
                    date,
                    mediaPlayer
                )
            )
        }

        override fun onCalendarRequireConfirm(model: FilterCalendar) {
            onCalendarChangedWithWarning(model)
        }

        override fun onCalendarChanged(calendar: FilterCalendar) {
            val dataList = calendar.toCalendarDataList()
            mDataTypesAdapter.updateListItem(dataList)
            mHeaderAdapter.updateItems(
                DataTypesHeaderAdapter.buildHeaderList(
                    dataList.isNotEmpty(),
                    false
                )
            )
            // Apply turns on here because the change came from the user.
            updateButtonsState(true)
        }

        // The day of month and a trailing digit are joined into one request code: day 7 gives
        // "72", so 72, which onSdCardCountByTime splits back into 72 % 10 = 2 and 72 / 10 = 7. The
        // trailing 2 marks requests made from calendar changes.
        override fun onCalendarChangedWithWarning(model: FilterCalendar) {
            val day = "${DateUtils.getCalendar(model.dateTimePick).get(Calendar.DAY_OF_MONTH)}"
            presenter.handleAction(
                CalendarFilterContract.Action.OnGetMotionBySDK(
                    mediaPlayer,
                    model,
                    "${day}2".toInt()
                )
            )
        }

        override fun onDateAdded(date: Long) {
            presenter.handleAction(
                CalendarFilterContract.Action.OnCalendarCheckedTodayMonthChange(
                    date,
                    mediaPlayer
                )
            )
        }

        // Buttons are still recomputed from the model at initialPosition, which this callback does
        // not clear.
        override fun onCalendarCleared() {
            mHeaderAdapter.updateItems(listOf())
            mDataTypesAdapter.updateListItem(listOf())
            updateButtonsState(true)
        }

        // The motion query for the model is sent before the month-change action.
        override fun onDateAddedToCalendar(date: Long, model: FilterCalendar) {
            onCalendarChangedWithWarning(model)
            presenter.handleAction(
                CalendarFilterContract.Action.OnCalendarCheckedTodayMonthChange(
                    date,
                    mediaPlayer
                )
            )
        }
    }

    /**
     * One player instance serves every action and both SDK listeners, so listener fields set on it
     * in delayedCallRunnable apply to all later requests.
     */
    private val mediaPlayer: Fun3MediaPlayer by lazy {
        Fun3MediaPlayer()
    }

    companion object {
        private const val initialPosition = 0

        /**
         * The parcelable is stored under "KEYBUNDLEEXTRADATA"; the whole arguments bundle reaches
         * the presenter later through OnExtra.
         */
        fun newInstance(parcelable: Parcelable): CalendarFilterBottomSheetFragment {
            val fragment = CalendarFilterBottomSheetFragment()
            fragment.arguments = bundleOf("KEYBUNDLEEXTRADATA" to parcelable)
            return fragment
        }
    }

    /**
     * Create view
     */
    override fun getLayoutId(): Int = R.layout.fragment_calendar_filter

    /**
     * Injection has to come first because every later presenter call needs it; the adapters are
     * attached before any State can fill them.
     */
    override fun viewReady(savedInstanceState: Bundle?) {
        applySheetStatusBarColor(R.color.white)
        DaggerFragmentComponent
            .builder()
            .appComponent(appComponent())
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
        showLoading()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = ConcatAdapter(mCalendarAdapter, mHeaderAdapter, mDataTypesAdapter)
        }
        binding.applyButton.setClickButtonListener(onClickButtonListener)

        this.setBottomSheetAnimation()
        val sheet = this.getBottomSheetLayout()
        // With no sheet layout, behavior below is null and neither the callback nor the manual
        // expanded signal happens, so delayedCallRunnable is never posted and OnExtra is never
        // sent.
        if (sheet != null) sheet.layoutParams.height = getScreenHeight()
        sheet?.setBackgroundResource(android.R.color.transparent)

        val behavior = sheet?.let { BottomSheetBehavior.from(it) }
        behavior?.addBottomSheetCallback(bottomSheetCallback)
        behavior?.configureBehavior(
            draggable = false,
            maxHeight = null,
            state = BottomSheetBehavior.STATE_EXPANDED
        )
        // A state set before the sheet is laid out reaches no callback, so it is handed on here.
        sheet?.let { bottomSheetCallback.onStateChanged(it, BottomSheetBehavior.STATE_EXPANDED) }
    }

    /** callback */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // Each expanded event cancels any pending run and posts a new one, so several expanded
        // events within one second lead to a single OnExtra.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState){
                BottomSheetBehavior.STATE_EXPANDED -> {
                   binding.root.removeCallbacks(delayedCallRunnable)
                   binding.root.postDelayed(delayedCallRunnable, 1000)
                }
                else -> {
                    /** do nothing */
                }
            }
        }
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            /** do nothing */
        }
    }


    /**
     * Handle Apply Button
     */
    private val onClickButtonListener = object : ButtonApplyView.OnClickButtonListener {
        override fun onApplyClick() {
            presenter.handleAction(
                CalendarFilterContract.Action.OnBtnApplyAction
            )
        }

        // Reset clears the picked day in place on the shared model and redraws its row. The header
        // is then rebuilt with its second flag true, matching what refreshFilterViews passes when
        // no date is set. With an empty calendar adapter nothing changes, not even the buttons.
        override fun onResetClick() {

            /** clear date time pick in model */
            val calendarMoDel = if (mCalendarAdapter.itemCount <= 0) null else mCalendarAdapter.get(initialPosition)
            calendarMoDel?.let {
                it.dateTimePick = 0L
                mCalendarAdapter.notifyItemChanged(initialPosition)
            }

            val calendar = if (mCalendarAdapter.itemCount > 0) mCalendarAdapter.get(initialPosition) else null
            calendar?.let {
                val dataList = it.toCalendarDataList()
                mDataTypesAdapter.updateListItem(dataList)
                mHeaderAdapter.updateItems(
                    DataTypesHeaderAdapter.buildHeaderList(
                        dataList.isNotEmpty(),
                        true
                    )
                )

                /** update ui button */
                updateButtonsState(true)
            }
        }

    }

    /** delayed call function when bottomSheet isExpanded state : 1s */
    private val delayedCallRunnable = Runnable {
        // Listeners are set before OnExtra so that SDK replies caused by that action reach this
        // fragment.
        mediaPlayer.sdByMonthListener = fun3SDByMonthListener
        mediaPlayer.sdCardCountByTimeListener = onFun3VideoSdCardGetCountByTimeListener
        presenter.handleAction(CalendarFilterContract.Action.OnExtra(arguments, mediaPlayer))
    }


    /**
     * function
     */

    private fun updateButtonsState(isApplyEnable: Boolean) {
        binding.applyButton.apply {
            val model = when(mCalendarAdapter.itemCount <= 0){
                true -> null
                false -> mCalendarAdapter.get(initialPosition)
            }
            setButtonResetEnable(model?.hasDateTime())
            setButtonApplyEnable(isApplyEnable)
        }
    }

    /**
     * view events
     */

    override fun renderState(state: CalendarFilterContract.State) {
        when (state) {

            /** loading state */
            is CalendarFilterContract.State.OnLoading -> {
                if (state.isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }

            /** set up */
            is CalendarFilterContract.State.OnSetUpCalendar -> {
                // The adapter is replaced with the single model from the State; refreshFilterViews
                // then leaves Apply off until the user changes something.
                mCalendarAdapter.updateListItem(
                    arrayListOf(state.filterCalendar)
                )
                refreshFilterViews(state.filterCalendar)
            }

            /** error state */
            is CalendarFilterContract.State.OnError -> showFilterResult(state.apiFilterResult)

            /** update data calendar state */
            is CalendarFilterContract.State.OnUpdateCalendarFirstTime -> {
                // Same drawing as OnSetUpCalendar, but it goes through replaceItemsAndNotifyFirst.
                mCalendarAdapter.replaceItemsAndNotifyFirst(arrayListOf(state.filterCalendar))
                refreshFilterViews(state.filterCalendar)
            }

            is CalendarFilterContract.State.OnUpdateCalendarMonthChanged -> mCalendarAdapter.setCalendarDataList(
                state.calendarDataList.filterIsInstance<FilterCalendarData>()
            )

            is CalendarFilterContract.State.OnUpdateCalendarCheckedToday -> {

                val dataList = state.filterCalendar.toCalendarDataList()

                // Unlike the other branches, these two build the header straight from one
                // HeaderDataTypes instead of buildHeaderList.
                mHeaderAdapter.updateItems(
                    arrayListOf(HeaderDataTypes(dataList.isNotEmpty()))
                )
                mDataTypesAdapter.updateListItem(dataList)
                updateButtonsState(true)

            }

            is CalendarFilterContract.State.OnUpdateCalendarCheckedTodayMonthChange -> {
                mCalendarAdapter.setCalendarDataList(state.filterCalendar.calendarDataList)
                val dataList = state.filterCalendar.toCalendarDataList()
                mHeaderAdapter.updateItems(
                    arrayListOf(HeaderDataTypes(dataList.isNotEmpty()))
                )
                mDataTypesAdapter.updateListItem(dataList)
                updateButtonsState(true)
            }

            /** navigation event */
            is CalendarFilterContract.State.OnNavigationApplyFilterState -> {
                // A dateTimePick of 0 means no day is picked, so the parent gets null. Otherwise
                // the pattern sets the time to 23:59:59, Timestamp.valueOf reads that as local
                // time, and dividing its milliseconds by 1000 gives epoch seconds for the last
                // second of that day.
                val dateTime = (if (mCalendarAdapter.itemCount > 0) mCalendarAdapter.get(initialPosition) else null)
                    ?.dateTimePick ?: 0L
                val dateTimeString = if (dateTime == 0L) null else formatTime(dateTime, "yyyy-MM-dd 23:59:59")
                sendResultToParent(
                    DataFragmentResult.OnDataCalendarFilterResult(
                        dateTimeString?.let { Timestamp.valueOf(it).time / 1000L }
                    ), this, state.keyResult
                )
            }

            /** navigation event when Back Press State */
            is CalendarFilterContract.State.OnHandleKeyBackPressState -> {
                hideLoading()
                sendResultToParent(
                    DataFragmentResult.OnDialogHandleKeyBackPress, this, state.keyResult
                )

                // dismissAllowingStateLoss does not throw if the fragment's state has already been
                // saved.
                dismissAllowingStateLoss()
            }

            /** carries no calendar list, so the calendar shown stays as it is */
            is CalendarFilterContract.State.OnSearchCloudByMonthSuccess -> {
                /** do nothing */
            }

            is CalendarFilterContract.State.OnHasSelectTime -> {
                // The trailing 1 marks this request apart from calendar-change requests (trailing
                // 2), so onSdCardCountByTime leaves the buttons alone for it. An empty
                // FilterCalendar stands in when the adapter returns none.
                val day = "${DateUtils.getCalendar(state.timestamp).get(Calendar.DAY_OF_MONTH)}"
                presenter.handleAction(
                    CalendarFilterContract.Action.OnGetMotionBySDK(
                        mediaPlayer,
                        mCalendarAdapter.get(initialPosition) ?: FilterCalendar(),
                        "${day}1".toInt()
                    )
                )
            }


        }
    }

    /**
     * Calendar sdk listener , get motion of sdcard sdk
     */
    private val onFun3VideoSdCardGetCountByTimeListener = object : Fun3MediaPlayer.OnFun3VideoSdCardGetCountByTimeListener{
        // The month argument carries the request code built by the senders: 152 gives moduleId 2
        // and dayId 15.
        override fun onSdCardCountByTime(currentMotionCount: Int, month: Int) {
            val moduleId = month % 10
            val dayId = month / 10
            val calendar = mCalendarAdapter.get(initialPosition) ?: FilterCalendar()
            val currentDay = DateUtils.getCalendar(calendar.dateTimePick).get(Calendar.DAY_OF_MONTH)

            // Buttons are refreshed for every calendar-change reply, even one that the day check
            // below discards.
            if (moduleId == 2){
                updateButtonsState(true)
            }

            // A reply for a day other than the one now picked is dropped, and loading then stays
            // visible.
            if (dayId != currentDay) return

            val currentDateKey = DateUtils.formatEpochSecondsLocal(
                "yyyy-MM-dd",
                calendar.dateTimePick
            )

            // The entry is matched by its dateString against the picked time formatted as
            // "yyyy-MM-dd".
            val futureDataModel = calendar.calendarDataList.find { it.dateString == currentDateKey }
            val model = futureDataModel ?: FilterCalendarData()

            model.apply {
                motionDetect = currentMotionCount
            }

            // The changed list is pushed back so the calendar redraws with the new motion count.
            mCalendarAdapter.setCalendarDataList(calendar.calendarDataList)

            val currentDataList = calendar.toCalendarDataList()
            mDataTypesAdapter.updateListItem(currentDataList)
            mHeaderAdapter.updateItems(
                DataTypesHeaderAdapter.buildHeaderList(
                    currentDataList.isNotEmpty(),
                    false
                )
            )
            hideLoading()
        }
    }

    private val fun3SDByMonthListener  = object : Fun3MediaPlayer.OnFun3SDByMonthListener{
        // A null sdkCalendar makes the elvis return leave onResult before handleAction, so no
        // action is sent.
        override fun onResult(sdkCalendar: SDKCalendarData?, isRecord247: Boolean) {
            presenter.handleAction(
                CalendarFilterContract.Action.OnGetSDKCalendarSuccess(
                    sdkCalendar = sdkCalendar ?: return,
                    isRecord247 = isRecord247,
                )
            )
        }

        override fun onFailed() {
            // A failed SDK query hides loading and is passed to the presenter as OnLoginFailed.
            hideLoading()
            presenter.handleAction(
                CalendarFilterContract.Action.OnLoginFailed
            )
        }
    }

    /**
     * The header's second flag is true only when no date is picked. Apply stays off because this
     * view state came from the presenter, not from the user.
     */
    private fun refreshFilterViews(model: FilterCalendar) {
        val dataList = model.toCalendarDataList()
        mHeaderAdapter.updateItems(
            DataTypesHeaderAdapter.buildHeaderList(
                dataList.isNotEmpty(),
                !model.hasDateTime()
            )
        )
        mDataTypesAdapter.updateListItem(dataList)
        updateButtonsState(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released only after the base class has finished its own teardown.
        presenter.destroy()
    }

    override fun onDestroyView() {
        // Removing the runnable stops a pending OnExtra from running against a view that no longer
        // exists.
        binding.root.removeCallbacks(delayedCallRunnable)

        // This is sent on every view teardown, including configuration changes, not only when the
        // user presses back.
        presenter.handleAction(CalendarFilterContract.Action.OnHandleKeyBackPress)

        super.onDestroyView()
    }

    /**
     * The sheet is styled with R.style.BottomSheetDialogTheme instead of the default dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
