/*
 * Converts between seconds-based Unix timestamps, Date and Calendar values in the device's default
 * time zone and locale, and builds display strings; the timestamp getters chain through
 * getCalendarTimestamp and then read one Calendar field.
 */
package com.example.datepickerspinner

import java.util.Calendar
import java.util.Date
import java.util.Locale

object Utils {
    fun getCurrentTime(format: String): String =
        java.text.SimpleDateFormat(format, java.util.Locale.getDefault())
            .format(Calendar.getInstance().time)

    fun getCalendarTimestamp(timestamp: Long) = Calendar.getInstance(Locale.getDefault()).apply {
        // The input is in seconds, so it is scaled to milliseconds.
        timeInMillis = timestamp * 1000
    }

    fun getDayByDate(date: Date) = Calendar.getInstance().run {
        time = date
        get(Calendar.DAY_OF_MONTH)
    }

    fun getDateByTimestamp(timestamp: Long) = getCalendarTimestamp(timestamp).time

    fun getDayByTimestamp(timestamp: Long) = getDayByDate(getDateByTimestamp(timestamp))

    fun getMonthByDate(date: Date) = Calendar.getInstance().run {
        time = date
        get(Calendar.MONTH)
    }

    fun getMonthByTimestamp(timestamp: Long) = getMonthByDate(getDateByTimestamp(timestamp))

    fun getYearByDate(date: Date) = Calendar.getInstance().run {
        time = date
        get(Calendar.YEAR)
    }

    fun getYearByTimestamp(timestamp: Long) = getYearByDate(getDateByTimestamp(timestamp))

    /**
     * Pads a day or month below 10, e.g. (5, 3, 2024) gives "05/03/2024"; the month is printed as
     * passed, with no zero-based shift.
     */
    fun formatDateString(day: Int, month: Int, year: Int) =
        "${if (day < 10) "0$day" else day}/${if (month < 10) "0$month" else month}/$year"

    /**
     * Integer division drops the milliseconds.
     */
    fun getTimestamp(date: Date) = date.time / 1000

    fun getTimestamp(calendar: Calendar) = getTimestamp(calendar.time)

    fun getTimestampCurrent() = getTimestamp(Calendar.getInstance())

}
