/*
 * Shows the do-not-disturb schedule as rows in a swipe-refresh list and sends saving through the
 * presenter. Row clicks, times picked in a bottom sheet and the save button each become an Action
 * passed to dispatch. The presenter answers through renderState with loading, error, list or
 * success states. Picked times are written into the adapter's rows in place, so the adapter's
 * items are the shared state read when saving. Dependencies are injected in onCreate, and
 * onFragmentReady wires the listeners before dispatching OnExtra.
 */
package vn.belvelin.camera.ui.userModule.userSetting.disturbSchedule

import android.os.Bundle
import android.os.Parcelable
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentDisturbScheduleBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.HeaderViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.entities.resultExtras.ActivityResultExtras
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult
import vn.belvelin.camera.presentation.entities.resultExtra.AppSettingResultExtra
import vn.belvelin.camera.ui.userModule.userSetting.disturbSchedule.adapter.ScheduleAdapter
import vn.belvelin.camera.utils.exts.listenForResult
import vn.belvelin.camera.utils.exts.sendResultToFragment
import vn.belvelin.camera.widgets.button.ButtonProgressBarView

class DisturbScheduleFragment :
    BaseFragmentV3<FragmentDisturbScheduleBinding>(),
    DisturbScheduleContract.View {
    @Inject
    lateinit var presenter: DisturbScheduleContract.Presenter
    /**
     * The adapter is built when the fragment is constructed, but the lambda reads presenter and
     * binding() only when a row is clicked. Clicks are therefore safe only after injection and
     * view binding have happened.
     */
    private val scheduleAdapter =
        ScheduleAdapter { item: SchedulePicked?, currentList: List<SchedulePicked> ->
            presenter.dispatch(
                action =
                DisturbScheduleContract.Action.OnScheduleChanged(
                    item,
                    binding().myButton,
                    this,
                    currentList,
                ),
            )
        }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        binding().multipleSwipeRefresh.oneWayInit(
            scheduleAdapter,
        )
        binding().multipleSwipeRefresh.registerAddOnScrollListener()

        // Results are matched by TAG. A time picker must send its OnPickerTime result under this
        // key, and its id must equal a row's keyValue to update that row.
        listenForResult(this, TAG) { result ->
            when (result) {
                is BottomSheetResult.OnPickerTime -> {
                    val id = result.id
                    val currentList = scheduleAdapter.items
                    // Show the picked time on the matching row, then refresh the save button state
                    currentList.forEachIndexed { index, item ->
                        if (item.keyValue == id && item is SchedulePicked.TimeOfDay) {
                            // The text is built without zero padding. For example, hour 7 and
                            // minute 5 become "7 : 5".
                            item.value =
                                StringBuilder()
                                    .append(result.hour)
                                    .append(" : ")
                                    .append(result.minute)
                                    .toString()
                            item.valueColorResId = ftel.cmr.camera.R.color.link
                            scheduleAdapter.notifyItemChanged(index)
                        }
                    }
                    // The whole list is sent even when no row matched the id, so the save button
                    // state is always recomputed after a pick.
                    presenter.dispatch(
                        DisturbScheduleContract.Action.OnUpdateButton(
                            binding().myButton,
                            currentList,
                        ),
                    )
                }

                else -> {}
            }
        }

        binding().myButton.buttonProgressBarListener =
            object : ButtonProgressBarView.OnButtonProgressBarListener {
                override fun onProgressBarClick(view: ButtonProgressBarView) {
                    // The values default to empty. If there is no start_time or end_time row, or
                    // no DayOfWeek row, the save action carries "" or an empty list.
                    var startTime = ""
                    var endTime = ""
                    var repeatDay: List<Int> = ArrayList()
                    val updateField: ArrayList<String> = ArrayList()
                    // Every row's keyValue is collected into updateField, including Header rows.
                    // If several DayOfWeek rows exist, the last one's repeatDayList wins.
                    scheduleAdapter.items.forEach { item ->
                        updateField.add(item.keyValue)
                        when (item) {
                            is SchedulePicked.TimeOfDay -> {
                                if (item.keyValue == "start_time") {
                                    startTime = item.formatTime()
                                } else if (item.keyValue == "end_time") {
                                    endTime = item.formatTime()
                                }
                            }

                            is SchedulePicked.DayOfWeek -> {
                                repeatDay = item.repeatDayList
                            }

                            is SchedulePicked.Header -> {}
                        }
                    }

                    // Arguments after the named button argument are positional, so their order
                    // must match OnButtonSave's startTime, endTime, repeatDay and updateField.
                    presenter.dispatch(
                        action =
                        DisturbScheduleContract.Action.OnButtonSave(
                            button = binding().myButton,
                            startTime,
                            endTime,
                            repeatDay,
                            updateField,
                        ),
                    )
                }
            }
        // Dispatched last, after the adapter, the result listener and the save listener are
        // attached.
        presenter.dispatch(DisturbScheduleContract.Action.OnExtra)
    }

    override fun renderState(state: DisturbScheduleContract.State) {
        when (state) {
            is DisturbScheduleContract.State.OnLoading ->
                if (state.loading) {
                    // Loading true shows the host's loading dialog (resetActivity) and false
                    // dismisses it (goBack); neither one navigates.
                    resetActivity()
                } else {
                    goBack()
                }

            is DisturbScheduleContract.State.OnError ->
                when (val apiFilterResult = state.apiFilterResult) {
                    is ApiFilterResultState.OnError ->
                        showMessageRes(ftel.cmr.camera.R.string.text_dont_disturb_schedule_update_failed)

                    else -> handleApiResult(apiFilterResult)
                }

            is DisturbScheduleContract.State.OnUpdateItemList -> {
                // Replaces the rows, which discards any times written into the previous items.
                scheduleAdapter.updateListItem(state.schedulePicked)
            }
            // Two results are sent: one to the "DisturbFragment" key, then one keyed by the host
            // activity's class name asking it to pop the back stack.
            DisturbScheduleContract.State.OnChangeDisturbSuccessfully -> {
                sendResultToFragment(AppSettingResultExtra.OnChangedDisturbSchedule, "DisturbFragment")
                sendResultToFragment(
                    ActivityResultExtras.OnPopBackStack,
                    requireActivity().javaClass.simpleName,
                )
            }
        }
    }

    override fun getLayoutRes() = ftel.cmr.camera.R.layout.fragment_disturb_schedule

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // presenter is lateinit. Any dispatch made before this injection completes throws
        // UninitializedPropertyAccessException.
        DaggerFragmentComponent
            .builder()
            .appComponent(AppController.app.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .headerViewModule(HeaderViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
    }
    companion object {
        /**
         * Passed as the key to listenForResult, so picker results addressed under this name reach
         * the handler in onFragmentReady.
         */
        const val TAG = "DisturbScheduleFragment"
    }
}
