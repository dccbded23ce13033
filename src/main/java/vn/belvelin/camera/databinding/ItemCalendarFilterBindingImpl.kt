/*
 * Binds a calendar filter item made of three option labels, a formatted chosen date and a
 * MaterialCalendarView whose days are decorated from the filter's per-day data. The filter and
 * callback setters store their value, OR a bit into mDirtyFlags under the object lock and request
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * bits are set. Clicks on the labels go through three OnClickListener instances to
 * _internalCallbackOnClick, which forwards to the callback by listener id. The invalidateAll call
 * in init makes the first pass attach the listeners and also run the filter block.
 */
package vn.belvelin.camera.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.example.calendarlib.CalendarDay
import com.example.calendarlib.MaterialCalendarView
import com.example.calendarlib.decorator.DrawType
import com.example.calendarlib.decorator.MyDayViewDecorator

import ftel.cmr.camera.R

import org.threeten.bp.LocalDate

import vn.belvelin.camera.domain.entities.FilterCalendar
import vn.belvelin.camera.domain.entities.FilterCalendarData
import vn.belvelin.camera.generated.callback.OnClickListener
import vn.belvelin.camera.ui.filter.calendar.adapter.CalendarFilterViewHolder
import vn.belvelin.camera.utils.LocaleManager
import vn.belvelin.camera.utils.binding.setHiddenDeferred
import vn.belvelin.camera.utils.date.DateUtils

class ItemCalendarFilterBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemCalendarFilterBinding(bindingComponent, root, bindings[3] as TextView, bindings[1] as TextView, bindings[2] as TextView, bindings[4] as MaterialCalendarView), OnClickListener.Listener {

    /**
     * Bit field of pending work: 0x1 means the filter changed, 0x2 the callback changed and 0x4 a
     * full invalidation. It starts with all bits set, but invalidateAll in init replaces it with
     * 0x4 before any binding pass.
     */
    var mDirtyFlags: Long = -1L
    /**
     * The listeners carry ids 1 to 3, and _internalCallbackOnClick uses the id to choose which
     * callback method to call.
     */
    val mCallback1: OnClickListener
    val mCallback2: OnClickListener
    val mCallback3: OnClickListener

    /**
     * Maps the six views of the layout into an array and passes it to the private constructor.
     * Index 0 is the root, indices 1 to 4 are the bound views, and index 5 is the view listed in
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)) {
    }

    /**
     * Clears the tags that mapBindings used to find the views, registers this binding on the root,
     * creates the listeners and schedules a first full pass.
     */
    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        dayText.setTag(null)
        weekText.setTag(null)
        monthText.setTag(null)
        calendarView.setTag(null)
        setRootTag(root)
        mCallback1 = OnClickListener(this, 1)
        mCallback2 = OnClickListener(this, 2)
        mCallback3 = OnClickListener(this, 3)
        invalidateAll()
    }

    /**
     * The callback is read at click time, so a callback set after binding still receives clicks. A
     * null callback makes the click a no-op, and unknown ids are ignored.
     */
    override fun _internalCallbackOnClick(viewId: Int) {
        when (viewId) {
            1 -> {
                callback?.onOptionOneSelected()
            }
            2 -> {
                callback?.onOptionTwoSelected()
            }
            3 -> {
                callback?.onOptionThreeSelected()
            }
        }
    }

    /**
     * Only the filter bit is set, so the next pass refreshes the labels and calendar but does not
     * reattach the click listeners.
     */
    override fun setFilter(filter: FilterCalendar?) {
        this.mFilter = filter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    /**
     * The dirty bits are copied and zeroed in one locked step, so a setter running at the same
     * time adds its bit for the next pass instead of losing it.
     */
    public override fun executeBindings() {
        var dirtyFlagsSnapshot: Long
        synchronized(this) {
            dirtyFlagsSnapshot = mDirtyFlags
            mDirtyFlags = 0L
        }
        var registeredFilter: FilterCalendar? = filter
        // Filter-dependent views refresh when the filter bit (0x1) or the invalidate bit (0x4) is
        // set. The callback bit (0x2) alone updates no view here, because the callback is only
        // read at click time.
        val dirtyFilter: Long = dirtyFlagsSnapshot and 0x5L
        // Listeners are attached only on a full invalidation, which init triggers once. weekText
        // gets id 1, monthText gets id 2 and dayText gets id 3.
        if (dirtyFlagsSnapshot and 0x4L != 0L) {
            dayText.setOnClickListener(mCallback3)
            weekText.setOnClickListener(mCallback1)
            monthText.setOnClickListener(mCallback2)
        }
        if (dirtyFilter != 0L) {
            val colorActive = R.color.nice_blue
            val colorNormal = R.color.color_title_toolbar
            val bgBlue = R.drawable.bg_tv_selected_date_active
            val bgGray = R.drawable.bg_tv_selected_date_inactive
            // The filter must be non-null on any pass that reaches this block, including the first
            // one from invalidateAll; otherwise the !! throws NullPointerException.
            val dateTimePick = registeredFilter!!.dateTimePick

            // The day label is highlighted only when a date-time is set and neither isPastDate nor
            // isOlderThanYesterday holds. It is therefore never highlighted together with either
            // of the other two labels.
            val isChosenDay = registeredFilter!!.hasDateTime() && !registeredFilter!!.isPastDate() && !registeredFilter!!.isOlderThanYesterday()
            dayText.text = if (!registeredFilter!!.hasDateTime()) {
                ""
            } else {
                // Vietnamese puts the day number before the month name, and every other language
                // puts the month name first.
                val format = if (LocaleManager.getInstance().getLanguage() == "vi") "d MMMM, yyyy" else "MMMM d, yyyy"
                DateUtils.formatEpochSeconds(format, dateTimePick)
            }
            dayText.setTextColor(ContextCompat.getColor(dayText.context, if (isChosenDay) colorActive else colorNormal))
            dayText.background = ContextCompat.getDrawable(dayText.context, if (isChosenDay) bgBlue else bgGray)
            // The day label is hidden whenever it is not the highlighted option.
            dayText.setHiddenDeferred(!isChosenDay)
            // weekText shows the fixed "today" string and is highlighted when isPastDate is true.
            val isToday = registeredFilter!!.isPastDate()
            weekText.setText(R.string.txt_today)
            weekText.setTextColor(ContextCompat.getColor(weekText.context, if (isToday) colorActive else colorNormal))
            weekText.background = ContextCompat.getDrawable(weekText.context, if (isToday) bgBlue else bgGray)
            // monthText shows the fixed "yesterday" string and is highlighted when
            // isOlderThanYesterday is true.
            val isOlderThanYesterday = registeredFilter!!.isOlderThanYesterday()
            monthText.setText(R.string.txt_yesterday)
            monthText.setTextColor(ContextCompat.getColor(monthText.context, if (isOlderThanYesterday) colorActive else colorNormal))
            monthText.background = ContextCompat.getDrawable(monthText.context, if (isOlderThanYesterday) bgBlue else bgGray)
            // Selection and decorators are cleared first because each pass adds all of them again;
            // without this step, decorators from earlier passes would pile up.
            calendarView.clearSelection()
            calendarView.removeDecorators()
            var context = calendarView.context
            var dayDisable: MutableList<CalendarDay> = ArrayList()
            // Disable the remaining days of the current month after today
            run {
                var i: Int = 1
                // Counts the days left after today in this month. For example, on day 10 of a
                // 30-day month _end is 20, so days 11 to 30 are added; on the last day _end is 0
                // and the list stays empty.
                val _end: Int = CalendarDay.today().date.lengthOfMonth() - CalendarDay.today().day
                if (i <= _end) {
                    do {
                        dayDisable.add(CalendarDay.from(LocalDate.now().plusDays(i.toLong())))
                        i++
                    } while (i <= _end);
                }
            }
            calendarView.addDecorator(MyDayViewDecorator(context, dayDisable, DrawType.DisableDay))
            context = calendarView.context
            // Collects days other than today that have a recording and every detection counter at
            // zero.
            var onlyRecord: MutableList<CalendarDay> = ArrayList()
            run {
                var i: Int = 0
                val dataList: List<FilterCalendarData> = registeredFilter!!.calendarDataList
                val _size: Int = dataList.size
                if (i < _size) {
                    do {
                        val calendar: FilterCalendarData = dataList[i]
                        if (calendar.hasRecord && calendar.motionDetect == 0 && calendar.faceDetect == 0 && calendar.humanDetect == 0 && calendar.captureMoment == 0 && !calendar.isToday()) {
                            // dateString must be in ISO yyyy-MM-dd form for LocalDate.parse; any
                            // other form throws DateTimeParseException.
                            onlyRecord.add(CalendarDay.from(LocalDate.parse(calendar.dateString)))
                        }
                        i++
                    } while (i < _size);
                }
            }
            calendarView.addDecorator(MyDayViewDecorator(context, onlyRecord, DrawType.OnlyRecords(false)))
            context = calendarView.context
            // Collects days other than today with no recording but at least one counter above
            // zero.
            var onlyMoment: MutableList<CalendarDay> = ArrayList()
            run {
                var i: Int = 0
                val dataList: List<FilterCalendarData> = registeredFilter!!.calendarDataList
                val _size: Int = dataList.size
                if (i < _size) {
                    do {
                        val calendar: FilterCalendarData = dataList[i]
                        if (!calendar.hasRecord && (calendar.motionDetect > 0 || calendar.faceDetect > 0 || calendar.humanDetect > 0 || calendar.captureMoment > 0) && !calendar.isToday()) {
                            onlyMoment.add(CalendarDay.from(LocalDate.parse(calendar.dateString)))
                        }
                        i++
                    } while (i < _size);
                }
            }
            calendarView.addDecorator(MyDayViewDecorator(context, onlyMoment, DrawType.OnlyMoments(false)))
            context = calendarView.context
            // Collects days other than today with a recording and at least one counter above zero.
            // A day with no recording and all counters at zero falls into none of the three lists
            // and gets no decorator.
            var bothMoment: MutableList<CalendarDay> = ArrayList()
            run {
                var i: Int = 0
                val dataList: List<FilterCalendarData> = registeredFilter!!.calendarDataList
                val _size: Int = dataList.size
                if (i < _size) {
                    do {
                        val calendar: FilterCalendarData = dataList[i]
                        if (calendar.hasRecord && (calendar.motionDetect > 0 || calendar.faceDetect > 0 || calendar.humanDetect > 0 || calendar.captureMoment > 0) && !calendar.isToday()) {
                            bothMoment.add(CalendarDay.from(LocalDate.parse(calendar.dateString)))
                        }
                        i++
                    } while (i < _size);
                }
            }
            calendarView.addDecorator(MyDayViewDecorator(context, bothMoment, DrawType.BothMomentsRecords(false)))
            context = calendarView.context
            // Today always gets a decorator. Its draw type comes from the first entry whose
            // isToday is true, using the same three rules as above, with EmptyMoments when none of
            // them match.
            var today: MutableList<CalendarDay> = ArrayList()
            today.addAll(listOf(CalendarDay.today()))
            var drawType: DrawType? = null
            run {
                var i: Int = 0
                val dataList: List<FilterCalendarData> = registeredFilter!!.calendarDataList
                val _size: Int = dataList.size
                if (i < _size) {
                    do {
                        val calendar: FilterCalendarData = dataList[i]
                        if (calendar.isToday()) {
                            drawType = if (!calendar.hasRecord && (calendar.motionDetect > 0 || calendar.faceDetect > 0 || calendar.humanDetect > 0 || calendar.captureMoment > 0)) {
                                DrawType.OnlyMoments(true)
                            } else if (calendar.hasRecord && calendar.motionDetect == 0 && calendar.faceDetect == 0 && calendar.humanDetect == 0 && calendar.captureMoment == 0) {
                                DrawType.OnlyRecords(true)
                            } else if (calendar.hasRecord && (calendar.motionDetect > 0 || calendar.faceDetect > 0 || calendar.humanDetect > 0 || calendar.captureMoment > 0)) {
                                DrawType.BothMomentsRecords(true)
                            } else {
                                DrawType.EmptyMoments(true)
                            }
                            // Stops at the first entry for today, so any later entries for today
                            // are ignored.
                            break
                        }
                        i++
                    } while (i < _size);
                }
            }
            // If the list has no entry for today, drawType stays null and today is drawn as
            // EmptyMoments.
            calendarView.addDecorator(MyDayViewDecorator(context, today, drawType ?: DrawType.EmptyMoments(true)))
            val date = registeredFilter!!.selectedDay
            calendarView.setCurrentDate(date)
            // The chosen epoch seconds are formatted as yyyy-MM-dd and parsed back into a calendar
            // day. With no date-time nothing is selected, and the earlier clearSelection leaves
            // the calendar unselected.
            val calendarDay = if (registeredFilter!!.hasDateTime()) CalendarDay.from(LocalDate.parse(DateUtils.formatEpochSeconds("yyyy-MM-dd", dateTimePick))) else null
            if (calendarDay != null) {
                calendarView.setSelectedDate(calendarDay)
            }
        }
    }

    /**
     * Sets only the callback bit; since the filter mask excludes 0x2, the rebind it requests
     * changes no views.
     */
    override fun setCallback(callback: CalendarFilterViewHolder.Callback?) {
        this.mCallback = callback
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Returns true while any bit is set, including right after construction until the first pass
     * runs.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the flags rather than ORing into them; 0x4 alone is enough because both the
     * listener block and the filter block test it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Variable id 15 maps to the filter and 16 to the callback. Any other id returns false, so the
     * caller knows the variable was not accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        if (15 == variableId) {
            setFilter(variable as FilterCalendar?)
        } else if (16 == variableId) {
            setCallback((variable as CalendarFilterViewHolder.Callback?))
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * No observable fields are bound, so field changes never trigger a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Maps the v_not_touch view to binding index 5, so mapBindings collects it even though no
         * expression here binds it.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.v_not_touch, 5)
        }
    }
}
