/*
 * A plain value for one date that converts to and from LocalDate; instances with equal numbers are
 * equal, which the calendar view uses to find the selected day.
 */
package com.example.calendarlib

import org.threeten.bp.LocalDate

/**
 * One day of the calendar. The month runs 1 to 12, as in LocalDate.
 */
data class CalendarDay(val year: Int, val month: Int, val day: Int) {

    /**
     * Built anew on each read, so an impossible date such as February 30 throws only when date is
     * read, not when the day is constructed.
     */
    val date: LocalDate get() = LocalDate.of(year, month, day)

    companion object {
        @JvmStatic
        fun today(): CalendarDay = from(LocalDate.now())

        @JvmStatic
        fun from(date: LocalDate): CalendarDay = CalendarDay(date.year, date.monthValue, date.dayOfMonth)
    }
}
