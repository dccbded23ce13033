/*
 * toUnixSeconds truncates a Calendar's milliseconds to whole seconds. formatTime turns a Long into
 * a Calendar through DateUtils.toCalendar and formats it with an Android DateFormat pattern.
 */
package vn.belvelin.camera.utils.exts

import android.text.format.DateFormat
import java.util.Calendar
import vn.belvelin.camera.utils.date.DateUtils

fun Calendar.toUnixSeconds(): Long = this.time.time / 1000

fun Long.formatTime(format: String): String {
    return DateFormat.format(format, DateUtils.toCalendar(this)).toString()
}

@JvmName("formatTimeOf")
fun formatTime(time: Long, format: String): String = time.formatTime(format)
