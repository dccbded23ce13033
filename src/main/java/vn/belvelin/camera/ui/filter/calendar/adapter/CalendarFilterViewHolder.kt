/*
 * Binds the single calendar row and turns the user's picks into changes on the shared
 * FilterCalendar. The three option buttons go through handleOptionClick, and calendar taps go
 * through onDateSelectedListener. Both set dateTimePick in epoch seconds, ask the adapter to
 * redraw through callback and report to listener. A pick lands on the SDK confirm or warning path
 * when isGetSDK is set and that day's motionDetect is 1. Both calendar listeners are attached only
 * after the view's posted runnable runs.
 */
package vn.belvelin.camera.ui.filter.calendar.adapter

import android.os.SystemClock
import com.example.calendarlib.CalendarDay
import com.example.calendarlib.OnDateSelectedListener
import org.threeten.bp.LocalDate
import vn.belvelin.camera.databinding.ItemCalendarFilterBinding
import vn.belvelin.camera.domain.entities.FilterCalendar
import vn.belvelin.camera.domain.entities.FilterCalendarData
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.utils.date.DateUtils

class CalendarFilterViewHolder(
    val viewBinding: ItemCalendarFilterBinding,
    val callback: CalendarAdapter.CalendarCallback?,
    val listener: CalendarAdapter.CalendarListener?
) : BaseViewHolder<FilterCalendar>(viewBinding.root) {

    companion object {
        /**
         * Option 0 picks today, 1 picks yesterday and 2 can only clear. When the option's check on
         * item holds, the current pick is cleared instead of a day being set.
         */
        fun handleOptionClick(holder: CalendarFilterViewHolder, item: FilterCalendar?, option: Int) {
            // Ignore clicks that come within one second of the previous one
            val currentTime = SystemClock.elapsedRealtime()
            // The per-holder clock gate drops clicks less than 1000 ms apart; it updates even when
            // item is null, so such a click still starts a new gate.
            if (currentTime - holder.lastClickTime < 1000) return
            holder.lastClickTime = currentTime

            if (item == null) return
            // Any option outside 0..2 is ignored.
            val allow = when (option) {
                0 -> item.isPastDate()
                1 -> item.isOlderThanYesterday()
                2 -> item.hasDateTime()
                else -> return
            }

            val callback = holder.callback
            val listener = holder.listener

            if (allow) {
                item.dateTimePick = 0
                listener?.onCalendarCleared()
                callback?.onItemChanged()
                return
            }

            // Option 2 gets here only when item.hasDateTime() is false, and then does nothing.
            val calendarDayPick = when (option) {
                0 -> CalendarDay.today()
                1 -> CalendarDay.from(LocalDate.now().minusDays(1))
                else -> return
            }

            // Same month: the pick is applied and redrawn here. Another month: the pick is stored,
            // and the listener is told to add the date.
            val isSameMonth = item.isSameMonth(calendarDayPick)
            val isGetSDK = item.isGetSDK

            if (isSameMonth) {
                item.dateTimePick = 0
                // The ISO "yyyy-MM-dd" text of the day is parsed back into epoch seconds for
                // dateTimePick.
                val picked = DateUtils.parseToEpochSeconds(calendarDayPick.date.toString(), "yyyy-MM-dd")
                item.dateTimePick = picked
                item.selectedDay = calendarDayPick

                // A day missing from calendarDataList falls back to a default FilterCalendarData.
                val dayData = item.calendarDataList.find { it.dateString == calendarDayPick.date.toString() }
                    ?: FilterCalendarData()
                if (isGetSDK && dayData.motionDetect == 1) {
                    listener?.onCalendarRequireConfirm(item)
                } else {
                    listener?.onDateSingleSelected(picked)
                }
                callback?.onItemChanged()
            } else {
                item.dateTimePick = 0
                val picked = DateUtils.parseToEpochSeconds(calendarDayPick.date.toString(), "yyyy-MM-dd")
                item.dateTimePick = picked
                item.selectedDay = calendarDayPick
                // No onItemChanged on this branch; the redraw is left to whoever handles the
                // listener call.
                if (isGetSDK) {
                    listener?.onDateAddedToCalendar(picked, item)
                } else {
                    listener?.onDateAdded(picked)
                }
            }
        }

        private const val INITIAL_VALUE = 0
    }


    /**
     * Elapsed-realtime of the last accepted click, starting at 0.
     */
    private var lastClickTime: Long = 0

    /**
     * Set as the layout's callback, so each option button maps to index 0, 1 or 2 of
     * handleOptionClick.
     */
    private val clickHandler = object : Callback {
        override fun onOptionOneSelected() {
            handleOptionClick(this@CalendarFilterViewHolder, viewBinding.filter, 0)
        }

        override fun onOptionTwoSelected() {
            handleOptionClick(this@CalendarFilterViewHolder, viewBinding.filter, 1)
        }

        override fun onOptionThreeSelected() {
            handleOptionClick(this@CalendarFilterViewHolder, viewBinding.filter, 2)
        }

    }.also { viewBinding.callback = it }

    /**
     * Reads the item through callback rather than viewBinding.filter, so with a null callback,
     * taps are ignored entirely.
     */
    private val onDateSelectedListener = OnDateSelectedListener { _, date, _ ->
        val selectedDate = DateUtils.parseToEpochSeconds(date.date.toString(), "yyyy-MM-dd")
        val currentCallback = callback ?: return@OnDateSelectedListener
        val item = currentCallback.getItem() ?: return@OnDateSelectedListener

        // Tapping the day that is already picked does nothing, so no redraw or listener call
        // follows.
        if (selectedDate == item.dateTimePick) return@OnDateSelectedListener
        item.dateTimePick = selectedDate
        // The row is redrawn before the listener hears of the change.
        currentCallback.onItemChanged()

        val dayData = item.calendarDataList.find { it.dateString == date.date.toString() }
            ?: FilterCalendarData()

        // Same rule as the option path: SDK data with motionDetect 1 on that day takes the warning
        // route.
        if (item.isGetSDK && dayData.motionDetect == 1) {
            listener?.onCalendarChangedWithWarning(item)
        } else {
            listener?.onCalendarChanged(item)
        }
    }

    init {
        // The listeners are attached inside a posted runnable, so taps that happen before it runs
        // are not reported.
        viewBinding.calendarView.post {
            viewBinding.calendarView.apply {
                // A picked day goes through onDateSelectedListener; a month swipe reports that
                // month's last day (MultiListener.onMonthChanged).
                setOnDateChangedListener(onDateSelectedListener)
                setOnMonthChangedListener(MultiListener(this@CalendarFilterViewHolder, 0))
            }
        }
    }

    /**
     * Option-button callbacks that the layout calls through its callback variable.
     */
    interface Callback {
        fun onOptionOneSelected()
        fun onOptionTwoSelected()
        fun onOptionThreeSelected()
    }
}
