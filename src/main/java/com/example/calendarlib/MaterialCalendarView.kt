/*
 * Keeps the shown month as its first day, plus an optional selected day, and rebuilds every day
 * cell from scratch in render whenever either of these or the decorator list changes. Month moves
 * from the arrows and from setCurrentDate go through showMonth, which skips redundant renders and
 * notifies the month listener only for arrow taps. setSelectedDate jumps to the selected day's
 * month without notifying. Each day cell asks all decorators in the order they were added, and a
 * tap stores the day, re-renders and then calls the date listener.
 */
package com.example.calendarlib

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * A month calendar: a title with arrows to the previous and next month, the week days, and the
 * days of the month in rows of seven (weeks start on Monday). A tap on a day that no decorator
 * disabled selects it; the decorators set the days' backgrounds.
 */
class MaterialCalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val decorators = ArrayList<DayViewDecorator>()
    /**
     * Always day 1 of a month, so the equality check in showMonth compares whole months.
     */
    private var month: LocalDate = LocalDate.now().withDayOfMonth(1)
    private var selectedDate: CalendarDay? = null
    private var dateListener: OnDateSelectedListener? = null
    private var monthListener: OnMonthChangedListener? = null

    private val title = TextView(context).apply {
        gravity = Gravity.CENTER
        setTypeface(typeface, Typeface.BOLD)
    }
    /**
     * Holds only the week rows; render empties and refills it, while the header and week-day row
     * built in init stay.
     */
    private val days = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        orientation = VERTICAL
        val header = LinearLayout(context).apply { orientation = HORIZONTAL }
        header.addView(arrow("<") { showMonth(month.minusMonths(1)) })
        header.addView(title, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        header.addView(arrow(">") { showMonth(month.plusMonths(1)) })
        addView(header)
        val week = LinearLayout(context).apply { orientation = HORIZONTAL }
        for (i in 0 until 7) {
            week.addView(cell(DayOfWeek.MONDAY.plus(i.toLong()).getDisplayName(TextStyle.SHORT, Locale.getDefault())))
        }
        addView(week)
        addView(days)
        render()
    }

    fun setOnDateChangedListener(listener: OnDateSelectedListener?) {
        dateListener = listener
    }

    fun setOnMonthChangedListener(listener: OnMonthChangedListener?) {
        monthListener = listener
    }

    fun setCurrentDate(day: CalendarDay?) {
        // Only the shown month changes; the selection stays and the month listener is not told. A
        // null day does nothing.
        if (day != null) showMonth(day.date.withDayOfMonth(1), false)
    }

    fun setSelectedDate(day: CalendarDay?) {
        selectedDate = day
        if (day != null) month = day.date.withDayOfMonth(1)
        render()
    }

    fun clearSelection() {
        selectedDate = null
        render()
    }

    fun addDecorator(decorator: DayViewDecorator) {
        decorators.add(decorator)
        invalidateDecorators()
    }

    fun removeDecorators() {
        decorators.clear()
        invalidateDecorators()
    }

    fun invalidateDecorators() {
        render()
    }

    private fun showMonth(first: LocalDate, notify: Boolean = true) {
        // An unchanged month neither renders nor notifies, so setCurrentDate with the shown month
        // does nothing at all.
        if (first == month) return
        month = first
        render()
        if (notify) monthListener?.onMonthChanged(this, CalendarDay.from(first))
    }

    private fun render() {
        title.text = "${month.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${month.year}"
        days.removeAllViews()
        // lead counts the blank cells before day 1: a month starting on a Wednesday has dayOfWeek
        // value 3, so it gets two blanks.
        val lead = month.dayOfWeek.value - 1
        val length = month.lengthOfMonth()
        var index = 0
        // Rows are added while cells remain, and the last row is padded with blanks. For example,
        // lead 2 and 31 days give 33 cells, so five rows and two trailing blanks.
        while (index < lead + length) {
            val row = LinearLayout(context).apply { orientation = HORIZONTAL }
            for (column in 0 until 7) {
                val dayOfMonth = index - lead + 1
                if (dayOfMonth < 1 || dayOfMonth > length) {
                    row.addView(cell(""))
                } else {
                    row.addView(dayCell(CalendarDay(month.year, month.monthValue, dayOfMonth)))
                }
                index++
            }
            days.addView(row)
        }
    }

    private fun dayCell(day: CalendarDay): TextView {
        val facade = DayViewFacade()
        for (decorator in decorators) {
            if (decorator.shouldDecorate(day)) decorator.decorate(facade)
        }
        return cell(day.day.toString()).apply {
            facade.drawable?.let { background = it }
            // A disabled cell is dimmed and, being disabled, does not run the click listener set
            // below.
            isEnabled = !facade.disabled
            alpha = if (facade.disabled) 0.4f else 1f
            isSelected = day == selectedDate
            if (isSelected) setTypeface(typeface, Typeface.BOLD)
            setOnClickListener {
                // A tap always reports selected as true; tapping the already selected day
                // re-renders and calls the listener again.
                selectedDate = day
                render()
                dateListener?.onDateSelected(this@MaterialCalendarView, day, true)
            }
        }
    }

    private fun cell(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        // 36 dp expressed in pixels, for example 72 px at density 2.0; the conversion to Int drops
        // any fraction.
        minHeight = (36 * resources.displayMetrics.density).toInt()
    }

    private fun arrow(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        minWidth = (48 * resources.displayMetrics.density).toInt()
        setOnClickListener { onClick() }
    }
}
