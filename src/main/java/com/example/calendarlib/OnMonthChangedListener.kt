/*
 * Called after an arrow tap has shown a new month, with that month's first day.
 */
package com.example.calendarlib

fun interface OnMonthChangedListener {
    fun onMonthChanged(widget: MaterialCalendarView, date: CalendarDay)
}
