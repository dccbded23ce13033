/*
 * Formats the current time in the default time zone and locale as a yyyyMMddHHmmss string.
 */
package vn.alrovan.filehelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

fun currentTimestamp(): String {
    val cal = Calendar.getInstance(TimeZone.getDefault())
    var time = "yyyyMMddHHmmss"
    val date = cal.time
    try {
        val date_format = SimpleDateFormat(time, Locale.getDefault())
        // If formatting throws, time still holds the pattern text, so the pattern itself is
        // returned.
        time = date_format.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return time
}
