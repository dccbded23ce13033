/*
 * Drives a month calendar of recording and moment markers for one or more camera serials.
 * handleAction takes the view's actions and sets caseState to say which kind of update is wanted.
 * It then either reads the month from hashMapFilter or loads it. Months are keyed by a month/year
 * string: non-SDK mode zips a server calendar with locally stored moments, while SDK mode reads
 * local moments and takes per-day bitmasks through OnGetSDKCalendarSuccess. All results pass
 * through updateCalendarState, which picks the State from caseState when the data arrives. OnExtra
 * must run first because it sets calendar and the player's serial that later actions use, and
 * destroy disposes every subscription.
 */
package vn.belvelin.camera.ui.filter.calendar

import android.os.Parcelable
import android.text.format.DateFormat
import com.example.calendarlib.CalendarDay
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDate
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.dbRoom.entities.MomentRoom
import vn.belvelin.camera.data.dbRoom.entities.toFilterCalendarData
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.entities.body.moments.MomentCalendarBody
import vn.belvelin.camera.data.remote.repository.CalendarFilterRepository
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.domain.entities.FilterCalendar
import vn.belvelin.camera.domain.entities.FilterCalendarData
import vn.belvelin.camera.domain.entities.MergeCalendarFilter
import vn.belvelin.camera.domain.entities.buildFilterCalendar
import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.lib.video3.entities.VideoSdCard
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.presentation.entities.Calendar
import vn.belvelin.camera.presentation.entities.formatMonthYear
import vn.belvelin.camera.presentation.entities.sdk.SDKCalendarData
import vn.belvelin.camera.presentation.entities.transfer.CalendarFilterParcelable
import vn.belvelin.camera.utils.SharedPref
import vn.belvelin.camera.utils.date.DateUtils
import vn.belvelin.camera.utils.exts.formatTime

class CalendarFilterPresenterImpl(
    val view: CalendarFilterContract.View,
    private val repository: CalendarFilterRepository,
    disposableProvider: AppDisposableProvider
) : CalendarFilterContract.Presenter {

    /**
     * Kept as a DisposableProvider; every subscription made in this presenter is added to it so
     * destroy can dispose them together.
     */
    private val disposableProvider: DisposableProvider = disposableProvider

    /**
     * Current filter arguments (serials, SDK flag, keyResult, selected time); the default holds
     * until OnExtra replaces it.
     */
    private var calendar: Calendar = Calendar()
    /**
     * Cache of loaded months keyed by the month/year string; FilterResultCallback writes into it,
     * and requestCalendar serves any key found here without loading again.
     */
    val hashMapFilter: LinkedHashMap<String, MergeCalendarFilter> by lazy { LinkedHashMap() }

    /**
     * Chooses which State updateCalendarState renders. It is read only when results arrive, so an
     * action handled while a load is in flight changes how that load is shown.
     */
    private var caseState: CaseState = CaseState.OnLoadFistTimeState
    override fun handleAction(action: CalendarFilterContract.Action) {
        when (action) {
            is CalendarFilterContract.Action.OnExtra -> {
                // Arguments arrive as a parcelable under a fixed bundle key; a missing bundle or a
                // parcelable of another type falls back to a default Calendar.
                val parcelableData =
                    action.arg?.getParcelable<Parcelable>("KEYBUNDLEEXTRADATA")
                val calendarObj: Calendar = if (parcelableData is CalendarFilterParcelable) {
                    Calendar(
                        parcelableData.serials,
                        parcelableData.isGetSDK,
                        parcelableData.keyResult,
                        parcelableData.selectedTimestamp
                    )
                } else {
                    Calendar()
                }

                // The player's serial is the first configured serial, or empty when there is none;
                // OnGetMotionBySDK later searches with this serial.
                action.mp.liveInfo = VideoLiveInfo(
                    serial = calendarObj.serials.firstOrNull() ?: ""
                )

                calendar = calendarObj
                val keyMapFilter = calendar.selectedTimes.formatMonthYear()
                // With no serials there is nothing to load, so the calendar is shown bare and
                // loading is cleared. An empty entry is cached so that requestCalendar for this
                // month renders from the cache instead of loading.
                if (calendar.serials.isEmpty()) {
                    val filterCalendar =
                        FilterCalendar(dateTimePick = calendar.selectedTimes, isGetSDK = calendar.isGetSDK)
                    view.renderState(
                        CalendarFilterContract.State.OnSetUpCalendar(
                            filterCalendar
                        )
                    )
                    view.renderState(CalendarFilterContract.State.OnLoading(false))
                    hashMapFilter[keyMapFilter] = MergeCalendarFilter()
                } else {
                    // Reset so that the first load renders as OnUpdateCalendarFirstTime.
                    caseState = CaseState.OnLoadFistTimeState
                    if (calendar.isGetSDK) {
                        fetchCalendarWithPlayer(keyMapFilter, calendar.selectedTimes, action.mp)
                    } else {
                        fetchCalendar(calendar.selectedTimes, keyMapFilter)
                    }
                }
            }

            is CalendarFilterContract.Action.OnMonthChangeCalendarFilter -> {
                caseState = CaseState.OnMonthChangedState
                val key = action.monthTimeChanged.formatMonthYear()
                requestCalendar(key, action.monthTimeChanged, action.mp)
            }

            is CalendarFilterContract.Action.OnCalendarCheckedToday -> {
                caseState = CaseState.OnClickToDayState
                val key = action.dateTimePick.formatMonthYear()
                requestCalendar(key, action.dateTimePick, action.mp)
            }

            is CalendarFilterContract.Action.OnCalendarCheckedTodayMonthChange -> {
                caseState = CaseState.OnCalendarCheckedTodayMonthChangeState
                val key = action.dateTimePick.formatMonthYear()
                requestCalendar(key, action.dateTimePick, action.mp)
            }

            is CalendarFilterContract.Action.OnBtnApplyAction -> {
                view.renderState(
                    CalendarFilterContract.State.OnNavigationApplyFilterState(
                        calendar.keyResult
                    )
                )
            }

            is CalendarFilterContract.Action.OnHandleKeyBackPress ->{
                // Apply and back both hand back only calendar.keyResult; they differ only in the
                // State the view receives.
                view.renderState(
                    CalendarFilterContract.State.OnHandleKeyBackPressState(
                        calendar.keyResult
                    )
                )
            }

            is CalendarFilterContract.Action.OnGetSDKCalendarSuccess -> {
                val calendarData: SDKCalendarData = action.sdkCalendar
                // cache key in MM/yyyy form
                val month = calendarData.month
                val year = calendarData.year
                // Pads single-digit months, so month 3 gives "03" and a key of "03/" followed by
                // the year.
                val monthString = if (month < 10) "0$month" else month.toString()
                val keyMap = "$monthString/$year"

                // A month already in the cache is updated in place; otherwise the days are added
                // to a new empty filter.
                val mergeCalendarFilter = hashMapFilter[keyMap] ?: MergeCalendarFilter()
                val isRecord247 = action.isRecord247

                // Records one day: a 24/7 result sets hasRecord, and any other sets motionDetect
                // to 1. An entry with the same yyyy-MM-dd string is updated rather than
                // duplicated, so a day reported by both kinds of result keeps both marks.
                fun addOrUpdateCalendarData(dayOfMonth: Int) {
                    val dateString =
                        String.format(
                            "%04d-%02d-%02d",
                            year,
                            month,
                            dayOfMonth
                        )

                    val existingData =
                        mergeCalendarFilter.calendarDatas.find { it.dateString == dateString }
                    if (existingData == null) {
                        if (isRecord247) {
                            mergeCalendarFilter.calendarDatas.add(
                                FilterCalendarData(
                                    dateString = dateString,
                                    hasRecord = true
                                )
                            )
                        } else {
                            mergeCalendarFilter.calendarDatas.add(
                                FilterCalendarData(
                                    dateString = dateString,
                                    motionDetect = 1
                                )
                            )
                        }
                    } else {
                        if (isRecord247) {
                            existingData.hasRecord = true
                        } else {
                            existingData.motionDetect = 1
                        }
                    }
                }

                // each set bit marks a day of the month that has data
                for (index in 0 until 31) {
                    // Bit i stands for day i + 1; for example a mask of 5 (binary 101) marks days
                    // 1 and 3. Only bits 0 to 30 are read.
                    val bitValue = 1 shl index
                    if ((calendarData.mask and bitValue) != 0) {
                        val dayOfMonth = index + 1
                        addOrUpdateCalendarData(dayOfMonth)
                    }
                }

                view.renderState(CalendarFilterContract.State.OnLoading(false))
                updateCalendarState(mergeCalendarFilter, calendar.selectedTimes)
                // Only on the first load, with a preselected time and 24/7 data, loading is turned
                // on again and the view is told to go to that time.
                if (calendar.selectedTimes != 0L && isRecord247) {
                    if (caseState == CaseState.OnLoadFistTimeState) {
                        view.renderState(CalendarFilterContract.State.OnLoading(true))
                        view.renderState(CalendarFilterContract.State.OnHasSelectTime(calendar.selectedTimes))
                    }
                }

            }

            is CalendarFilterContract.Action.OnGetMotionBySDK -> {
                view.renderState(CalendarFilterContract.State.OnLoading(true))
                val calendarFilter = action.calendar

                // Builds the selected day's bounds: the pick is formatted as midnight and as
                // 23:59:59, then parsed back to epoch seconds, so the search covers the whole
                // local day.
                val selectedTimeStartS = DateUtils.getStringDateTimeStamp(
                    "yyyy-MM-dd 00:00:00",
                    calendarFilter.dateTimePick
                )
                val selectedTimeStartMs =
                    DateUtils.parseToEpochSeconds(selectedTimeStartS, "yyyy-MM-dd HH:mm:ss")
                val selectedTimeEndS = DateUtils.getStringDateTimeStamp(
                    "yyyy-MM-dd 23:59:59",
                    calendarFilter.dateTimePick
                )
                val selectedTimeEndMs =
                    DateUtils.parseToEpochSeconds(selectedTimeEndS, "yyyy-MM-dd HH:mm:ss")

                action.mp.apply {
                    // Clears the download listener before searching. The packed range is kept on
                    // sdCardData and is also passed to searchSdCardFiles, together with the
                    // request sequence and the serial set in OnExtra.
                    devFindFileDownloadListener = null
                    val params = VideoSdCard.toFindInfoBytes(
                        startTime = selectedTimeStartMs,
                        endTime = selectedTimeEndMs
                    )
                    sdCardData = params
                    val lSerial = liveInfo.serial
                    searchSdCardFiles(action.seq, lSerial, params)
                }
            }

            is CalendarFilterContract.Action.OnLoginFailed -> {
                // On a failed login the calendar is set up with the selected time and no loaded
                // days.
                val filterCalendar =
                    FilterCalendar(dateTimePick = calendar.selectedTimes, isGetSDK = calendar.isGetSDK)
                view.renderState(
                    CalendarFilterContract.State.OnSetUpCalendar(
                        filterCalendar
                    )
                )
            }
        }
    }

    /**
     * Loads one month from both the server and the local moment table. cacheKey and timeCalendar
     * are carried to FilterResultCallback, which caches and renders the merged result.
     */
    fun fetchCalendar(timeCalendar: Long, cacheKey: String) {
        if (calendar.serials.isEmpty()) {
            view.renderState(CalendarFilterContract.State.OnLoading(false))
            return
        }
        // A time of 0 means nothing is selected, so the current time picks the month.
        var filerTime = if (timeCalendar == 0L) DateUtils.currentEpochSeconds() else timeCalendar
        var isCurrentMonth = false
        if (filerTime != null) {
            val currentCalendarDay =
                CalendarDay.from(LocalDate.parse(DateUtils.formatEpochSeconds("yyyy-MM-dd", filerTime)))
            val currentDay = CalendarDay.today()
            isCurrentMonth =
                currentCalendarDay.year == currentDay.year && currentCalendarDay.month == currentDay.month
        }

        // The server request takes only an end time. For the current month it is today at
        // 23:59:59; for any other month it is that month's last day at 23:59:59.
        val endTime: String = if (isCurrentMonth) {
            filerTime = DateUtils.currentEpochSeconds()
            formatTime(filerTime, "yyyy-MM-dd 23:59:59")
        } else {
            val endDateInCurrentMonth = DateUtils.getLastDayOfMonth(filerTime)
            DateFormat.format("yyyy-MM-dd 23:59:59", endDateInCurrentMonth).toString()
        }

        val formatSerials = calendar.serials
        // Users with full permission go through familyService and all others through
        // enterpriseService, with the same request body.
        val calendarSingle = if (FUserFactory.instance.isFullPermission) {
            repository.familyService.getMomentCalendar(MomentCalendarBody(formatSerials, endTime))
        } else {
            repository.enterpriseService.getMomentCalendar(MomentCalendarBody(formatSerials, endTime))
        }

        // Local moments are queried for the authenticated phone over the whole month, first day to
        // last day, for the same serials.
        val startSeconds = DateUtils.getFirstDayOfMonth(filerTime)
        val endSecs = DateUtils.getLastDayOfMonth(filerTime)

        val momentsSingle = with(DbProvider.instance.momentDao) {
            queryMoments(SharedPref.getAuthUserPhone(), startSeconds, endSecs, formatSerials)
        }

        // The server calendar and the local moments for the same month are zipped, so neither
        // renders alone. If either source fails, the zip fails; the error handler clears loading
        // and the callback is never reached.
        val disposable = Single
            .zip(calendarSingle, momentsSingle, BiFunction { t1, t2 -> repository.mapTo(t1, t2) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                // The merged result is handled inside filter on the main thread; returning true
                // and the empty consumer mean nothing else happens on success.
                FilterResultCallback(this, cacheKey, timeCalendar).onFilterResult(it)
                true
            }
            .subscribe({ }, {
                view.renderState(CalendarFilterContract.State.OnLoading(false))
            })

        disposableProvider.add(disposable)
    }


    /**
     * In SDK mode only the month's local moments are loaded here, and FilterLoadConsumer receives
     * them with the key, time and player. The per-day marks arrive separately through
     * OnGetSDKCalendarSuccess.
     */
    fun fetchCalendarWithPlayer(
        cacheKey: String,
        timeCalendar: Long,
        mp: Fun3MediaPlayer
    ) {
        // A time of 0 means no time is selected, so the month falls back to the current one.
        val hasDurationAlreadySelect = (timeCalendar != 0L)
        val filerTime = if (hasDurationAlreadySelect) {
            timeCalendar
        } else DateUtils.currentEpochSeconds()

        val formatSerials = calendar.serials
        val startSeconds =
            DateUtils.getFirstDayOfMonth(filerTime)
        val endSecs = DateUtils.getLastDayOfMonth(filerTime)

        val disposable =
            with(DbProvider.instance.momentDao) {
                queryMoments(SharedPref.getAuthUserPhone(), startSeconds, endSecs, formatSerials)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    true
                }.subscribe(FilterLoadConsumer(this, cacheKey, timeCalendar, mp))

        disposableProvider.add(disposable)
    }

    /**
     * Renders a month's data in the State that matches caseState. First load, today and
     * today-with-month-change all build around the selected time with buildFilterCalendar and
     * differ only in the State. A plain month change sends a flat per-day list instead.
     */
    fun updateCalendarState(
        calendarFilter: MergeCalendarFilter,
        timeSelected: Long
    ) {

        when (caseState) {
            is CaseState.OnLoadFistTimeState -> {
                val filterCalendar =
                    calendarFilter.buildFilterCalendar(timeSelected, calendar.isGetSDK)
                view.renderState(
                    CalendarFilterContract.State.OnUpdateCalendarFirstTime(
                        filterCalendar
                    )
                )
            }

            is CaseState.OnMonthChangedState -> {
                // Merges per-day data and moments by date string. Each day's captureMoment is
                // reset to 0 before counting, because these objects belong to calendarFilter,
                // which can be the cached entry, and repeat visits would otherwise keep adding to
                // the count.
                val map = mutableMapOf<String, FilterCalendarData>()

                val calendarDates = calendarFilter.calendarDatas
                for (calendar in calendarDates) {
                    map[calendar.dateString] = calendar

                    map[calendar.dateString]?.let { element ->
                        element.captureMoment = 0
                    }
                }
                val momentDates: List<MomentRoom> = calendarFilter.moments
                // Each moment adds 1 to its day, so a day with server data and two moments ends at
                // 2. A day that has only moments becomes a new entry, starting from its converted
                // value plus one for each moment.
                for (moment in momentDates) {
                    val momentData = moment.toFilterCalendarData()
                    val key = momentData.dateString

                    val calendarData = map[key]
                    if (calendarData != null) {
                        calendarData.captureMoment++
                    } else {
                        momentData.captureMoment++
                        map[key] = momentData
                    }
                }

                // Entries keep insertion order: days from calendarDatas come first, then days that
                // have only moments.
                val filterCalendar = map.values.toList()
                view.renderState(CalendarFilterContract.State.OnUpdateCalendarMonthChanged(filterCalendar))
            }

            is CaseState.OnClickToDayState -> {
                val filterCalendar =
                    calendarFilter.buildFilterCalendar(timeSelected, calendar.isGetSDK)
                view.renderState(CalendarFilterContract.State.OnUpdateCalendarCheckedToday(filterCalendar))
            }

            is CaseState.OnCalendarCheckedTodayMonthChangeState -> {
                val filterCalendar =
                    calendarFilter.buildFilterCalendar(timeSelected, calendar.isGetSDK)
                view.renderState(CalendarFilterContract.State.OnUpdateCalendarCheckedTodayMonthChange(filterCalendar))
            }
        }
    }

    /**
     * Renders a cached month at once without loading. Otherwise it shows loading and fetches by
     * the current mode, and the result comes back later through updateCalendarState.
     */
    fun requestCalendar(
        key: String,
        timeCalendar: Long,
        mp: Fun3MediaPlayer
    ) {
        if (hashMapFilter.containsKey(key).not()) {
            view.renderState(CalendarFilterContract.State.OnLoading(true))
            if (calendar.isGetSDK) {
                fetchCalendarWithPlayer(key, timeCalendar, mp)
            } else {
                fetchCalendar(timeCalendar, key)
            }
        } else {
            updateCalendarState(hashMapFilter[key] ?: MergeCalendarFilter(), timeCalendar)
        }
    }

    /**
     * Disposes every subscription added by the fetches, so late results no longer reach the view.
     */
    override fun destroy() {
        disposableProvider.dispose()
    }


    /**
     * Marks which action started the pending update; each object maps to one State in
     * updateCalendarState.
     */
    sealed class CaseState {

        object OnLoadFistTimeState : CaseState()

        object OnMonthChangedState : CaseState()

        object OnClickToDayState : CaseState()

        object OnCalendarCheckedTodayMonthChangeState : CaseState()
    }
}
