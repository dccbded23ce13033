/*
 * Called after a tapped day has become the selection and the calendar has re-rendered.
 */
package com.example.calendarlib

fun interface OnDateSelectedListener {
    fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean)
}
