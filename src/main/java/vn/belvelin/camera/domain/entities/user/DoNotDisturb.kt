/*
 * Holds a do-not-disturb setting and works out, in milliseconds, how long until its schedule's
 * next start or end. getRemainingTime reads the current Unix seconds, builds today's and
 * tomorrow's date strings, and parses schedule times joined to them into boundary timestamps. HHmm
 * integers for now, start and end pick the boundary. Empty times, a missing date or an unparsable
 * date-time give 0.
 */
package vn.belvelin.camera.domain.entities.user

import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlinx.parcelize.Parcelize
import vn.belvelin.camera.utils.date.DateUtil

@Parcelize
data class DoNotDisturb(
    var disableKey: String,
    var enable: Boolean,
    var schedule: Schedule
):Parcelable {
    val isEnabled: Boolean
        get() = enable

    /**
     * Result stays in seconds until the end; a disabled schedule returns 0 without reading the
     * clock.
     */
    fun getRemainingTime(): Long {
        var result:Long = 0
        if (schedule.isEnable) {
            val startTime = schedule.startTime
            val endTime = schedule.endTime
            try {
                if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
                    val currentTime = DateUtil.currentUnixSeconds()
                    val parsePattern = "dd/MM/yyyy"
                    val currentDate = DateUtil.formatTimestamp(parsePattern, currentTime)
                    // Times compare as HHmm integers: "09:05" becomes 905 and 22:30 now becomes
                    // 2230, so a non-numeric time throws into the outer catch.
                    val currentHHmm = DateUtil.formatTimestamp("HHmm", currentTime).toInt()
                    val startHHmm = startTime.replace(":", "").toInt()
                    val endHHmm = endTime.replace(":", "").toInt()

                    // A calendar whose date cannot be set is dropped, which makes the result 0
                    val tomorrowCalendar = Calendar.getInstance(Locale.getDefault())
                    val tomorrow: Calendar? = try {
                        val date = try {
                            val sdf = SimpleDateFormat(parsePattern, Locale.getDefault())
                            sdf.parse(currentDate)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        if (date != null) {
                            tomorrowCalendar.time = date
                            // Adding one day makes the formatted date tomorrow's; the block below
                            // does the same with zero days for today.
                            tomorrowCalendar.add(Calendar.DATE, 1)
                            tomorrowCalendar
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    val tomorrowDate = DateUtil.formatCalendar(tomorrow)

                    val todayCalendar = Calendar.getInstance(Locale.getDefault())
                    val today: Calendar? = try {
                        val date = try {
                            val sdf = SimpleDateFormat(parsePattern, Locale.getDefault())
                            sdf.parse(currentDate)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        if (date != null) {
                            todayCalendar.time = date
                            todayCalendar.add(Calendar.DATE, 0)
                            todayCalendar
                        } else {
                            null
                        }
                    } catch (e: Exception){
                        e.printStackTrace()
                        null
                    }
                    val todayDate = DateUtil.formatCalendar(today)

                    // Both date strings are needed to build any boundary, so without either the
                    // result is 0.
                    if (tomorrowDate.isNullOrEmpty() || todayDate.isNullOrEmpty()) return 0L

                    // Each boundary parses a schedule time, a space and a date; its difference
                    // with currentTime is treated as seconds before conversion.
                    val disableDate = DateUtil.parseDateTime("$endTime $tomorrowDate") ?: return 0L
                    val disableTimeToday = DateUtil.parseDateTime("$endTime $todayDate") ?: return 0L
                    val startTimeToday = DateUtil.parseDateTime("$startTime $todayDate") ?: return 0L
                    // Parsed from the start time and tomorrow's date.
                    val disableTimeTomorrow = DateUtil.parseDateTime("$startTime $tomorrowDate") ?: return 0L

                    // Inside the window, ends included: start 0900, end 1700, now 1030 gives
                    // today's 17:00 minus now. Now passes today's end only within the end minute,
                    // and then counts to tomorrow's end.
                    if (startHHmm <= currentHHmm && currentHHmm <= endHHmm) {
                        result = if (currentTime > disableTimeToday) abs(currentTime - disableDate)
                        else disableTimeToday - currentTime

                        // A start equal to end makes the window one minute, and this overrides the
                        // choice above with today's end minus now.
                        if (startHHmm == endHHmm) {
                            result = disableTimeToday - currentTime
                        }
                    } else if (currentHHmm < startHHmm) {
                        result = startTimeToday - currentTime
                    } else {
                        // After the end, an overnight window (start at or after end) counts to
                        // tomorrow's end, otherwise to tomorrow's start.
                        result = if (startHHmm >= endHHmm) abs(currentTime - disableDate) else abs(currentTime - disableTimeTomorrow)
                    }

                    result = DateUtil.secondsToMillis(result)
                }

            } catch (exc: Exception) {
                exc.printStackTrace()
                // Any thrown exception returns the seconds value result held at that point,
                // converted to milliseconds.
                return DateUtil.secondsToMillis(result)
            }
        }

        return result
    }
}
